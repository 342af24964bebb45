/*
 * Runs a three-step merchant sign-up form: an account step, a shop-details step and a
 * bank-and-qualification step, each shown or hidden through visibility and radio-button changes.
 * Clicks gather input and call the injected presenter, and the ApplyView callbacks
 * (onRegisterChecked, showShopCheck, onApplySubmitted and others) move the form forward or fill in
 * data. Activities for address, category and bank return results through request codes 1001, 1002
 * and 1003. Picked images go through PictureSelector into presenter.uploadImage, and
 * showUploadResult routes each returned URL using the picking flags and item indexes set before
 * the picker opened. An area dialog drives a province, then city, then district chain that sets
 * the city and code fields the later steps require.
 */
package com.brirorex.settled.storeapplication;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.ClearEditText;
import com.brirorex.common.bean.UpLoadBean;
import com.brirorex.settled.BankActivity;
import com.brirorex.settled.SuccessActivity;
import com.brirorex.settled.addresspickerdialog.ChooseAreaDialog;
import com.brirorex.settled.bean.ApplyArealistBean;
import com.brirorex.settled.bean.SendCodeBean;
import com.brirorex.settled.bean.ShopBaseInfoBean;
import com.brirorex.settled.category.ShopCategoryActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import app.di2.ServiceModule;
import app.lib.base.permission.PermissionRequest;
import app.util.AppAvailability;
import app.util.EmptyUtils;
import app.util.AppUtil;
import app.picker2.ActionSheetDialog;
import app.lib.common.picture.engine.GlideImageEngine;
import app.modules.settled.di.DaggerSettledComponent;
import app.modules.settled.storeapplication.ImageAdapter;
import app.modules.settled.storeapplication.ApplyView;
import app.modules.settled.storeapplication.ApplyPresenter;
import app.modules.settled.storeapplication.QualificationAdapter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Description :商家入驻申请
 */
public class StoreApplicationActivity extends BaseActivity<ApplyPresenter> implements ApplyView, TextWatcher, ChooseAreaDialog.OnAreaSelectedListener {
    /**
     * Row of qualificationAdapter whose image is being picked; showBaseInfo resets it to -1, and
     * showUploadResult applies a qualification upload only while it is 0 or more.
     */
    public int itemPosition;
    /**
     * The three must flags are copied from showBaseInfo; a value of 1 makes email, head image or
     * shop images required in showShopCheck.
     */
    public int mustEmail;
    public int mustHeadImg;
    public int mustShopImg;
    /**
     * Set just before the picker opens and read in showUploadResult to choose where the uploaded
     * URL goes; when both are false the URL goes to a qualification row.
     */
    public boolean isPickingHeadImg;
    public boolean isPickingShopImg;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.tv_send_code)
    public TextView tv_send_code;
    @BindView(R2.id.recycle_zz)
    public RecyclerView recycle_zz;
    @BindView(R2.id.step_three)
    public NestedScrollView step_three;
    @BindView(R2.id.tv_address)
    public TextView tv_address;
    @BindView(R2.id.line)
    public View line;
    @BindView(R2.id.tv_next)
    public Button tv_next;
    @BindView(R2.id.iv_head_img)
    public ImageView iv_head_img;
    @BindView(R2.id.tv_head_img)
    public TextView tv_head_img;
    @BindView(R2.id.tv_shopin_img)
    public TextView tv_shopin_img;
    @BindView(R2.id.point_one)
    public TextView point_one;
    @BindView(R2.id.point_two)
    public TextView point_two;
    @BindView(R2.id.line1)
    public View line1;
    @BindView(R2.id.step_two)
    public NestedScrollView step_two;
    @BindView(R2.id.rb_one)
    public RadioButton rb_one;
    @BindView(R2.id.rb_two)
    public RadioButton rb_two;
    @BindView(R2.id.rb_three)
    public RadioButton rb_three;
    @BindView(R2.id.et_code)
    public ClearEditText et_code;
    @BindView(R2.id.et_phone)
    public ClearEditText et_phone;
    @BindView(R2.id.cb_show)
    public CheckBox cb_show;
    @BindView(R2.id.cb_xy)
    public CheckBox cb_xy;
    @BindView(R2.id.et_number)
    public ClearEditText et_number;
    @BindView(R2.id.et_pwd)
    public ClearEditText et_pwd;
    @BindView(R2.id.rl_shopin_img)
    public RelativeLayout rl_shopin_img;
    @BindView(R2.id.et_email)
    public EditText et_email;
    @BindView(R2.id.et_name)
    public EditText et_name;
    @BindView(R2.id.et_shop_phone)
    public EditText et_shop_phone;
    @BindView(R2.id.recycle_shop)
    public RecyclerView recycle_shop;
    @BindView(R2.id.tv_city)
    public TextView tvCity;
    @BindView(R2.id.tv_sale_class)
    public TextView tv_sale_class;
    @BindView(R2.id.tv_bank)
    public TextView tv_bank;
    @BindView(R2.id.et_shop_name)
    public EditText et_shop_name;
    @BindView(R2.id.tv_address_detail)
    public EditText tv_address_detail;


    @BindView(R2.id.tv_two_step)
    public TextView tv_two_step;
    @BindView(R2.id.tv_three_step)
    public TextView tv_three_step;


    /**
     * Set by parsing the province's coordinates in onProvinceSelected, then overwritten by the
     * address result (code 1001), and submitted as "lat,lng".
     */
    public double latitude;
    public double longitude;

    /**
     * Set only in onProvinceSelected; while it is empty, category picking, address picking and the
     * step-three check are refused.
     */
    public String city;
    public String adCode;
    public String district;
    public String address;
    public String storeType;
    public String firstCategoryId;
    public String secondCategoryId;
    public String subDistrict;//二级地址id
    public String town;
    public String headImageUrl;
    /**
     * Rebuilt from shopAdapter's data after every add or remove by prefixing each URL with a
     * comma, so URLs a and b give ",a,b".
     */
    public String shopImageUrls;
    public String bankContact;//银行开户人
    public String bankName;//银行名
    public String bankAccount;//银行账户
    public ChooseAreaDialog areaDialog;
    /**
     * Active code-resend countdown; disposed on a new send request and in onDestroy so it stops
     * updating tv_send_code.
     */
    public Disposable codeCountdown;
    public ImageAdapter shopAdapter;
    public QualificationAdapter qualificationAdapter;
    /**
     * Which image slot of a qualification row was tapped: 0 or 1 writes to img, any other value
     * writes to img2 in showUploadResult.
     */
    public int imageIndex = -1;
    /**
     * Requested together before either the camera or the gallery opens.
     */
    public String[] permissions = new String[]{
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Closes the loading indicator through the base class; hideLoading does the same.
     */
    public void showCloseLoading() {
        dismissLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.settled_act_store_application;
    }

    @Override
    public void initView2() {
        // Builds the settled Dagger component from the app component and a ServiceModule bound to
        // this activity, then injects this activity through it.
        DaggerSettledComponent.builder().appComponent(getAppComponent())
                .activityModule(new ServiceModule(this))
                .build()
                .injectStoreApplication(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shared by the code, phone, account and password fields; the Next button is enabled at
        // full opacity only when none of the four is empty, and otherwise dimmed to 0.2 and
        // disabled. For example, filling three fields and leaving the code empty keeps it
        // disabled.
        if (EmptyUtils.isEmpty2(et_number.getText().toString())) {
            tv_next.setAlpha(0.2f);
            tv_next.setEnabled(false);
        } else if (EmptyUtils.isEmpty2(et_pwd.getText().toString())) {
            tv_next.setAlpha(0.2f);
            tv_next.setEnabled(false);
        } else if (EmptyUtils.isEmpty2(et_phone.getText().toString())) {
            tv_next.setAlpha(0.2f);
            tv_next.setEnabled(false);
        } else if (EmptyUtils.isEmpty2(et_code.getText().toString())) {
            tv_next.setAlpha(0.2f);
            tv_next.setEnabled(false);
        } else {
            tv_next.setEnabled(true);
            tv_next.setAlpha(1f);
        }

    }

    @Override
    public void onRegisterChecked() {
        // Moves from step one to step two: step two is shown, the first radio is swapped for its
        // done marker and line, and the step-two label turns green.
        step_two.setVisibility(View.VISIBLE);
        point_one.setVisibility(View.VISIBLE);
        line.setVisibility(View.VISIBLE);
        rb_one.setVisibility(View.INVISIBLE);
        rb_two.setChecked(true);
        tv_two_step.setTextColor(ContextCompat.getColor(this, R.color.color_01CD88));
    }

    @Override
    public void onApplySubmitted() {
        // Finishing removes the form from the back stack after the success screen opens.
        Intent intent = new Intent(this, SuccessActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with data are handled; each request code matches the
        // startActivityForResult or ARouter navigation call that used it in onClick.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 1001) {
                address = data.getStringExtra("address");
                // A missing coordinate falls back to 0 rather than keeping the earlier value.
                latitude = data.getDoubleExtra("lat", 0);
                longitude = data.getDoubleExtra("lng", 0);
                tv_address.setText(address);

            } else if (requestCode == 1002) {
                firstCategoryId = data.getStringExtra("onecatid");
                String oneName = data.getStringExtra("onename");
                secondCategoryId = data.getStringExtra("twocatid");
                String tweName = data.getStringExtra("twoname");
                // The label shows "first-second", or only the first name when the second name is
                // empty, so a one-level category reads as just its name.
                if (EmptyUtils.isNotEmpty(tweName)) {
                    tv_sale_class.setText(oneName + "-" + tweName);
                } else {
                    tv_sale_class.setText(oneName);
                }
            } else if (requestCode == 1003) {
                bankContact = data.getStringExtra("txcontact");
                bankName = data.getStringExtra("txbank");
                bankAccount = data.getStringExtra("txacount");
                // The joined text doubles as the bank check in the tv_sure branch, which only
                // requires that this label is not empty.
                tv_bank.setText(bankContact + "," + bankName + "," + bankAccount);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void init() {
        setStateBarWhite(toolbar);
        initToolbar(toolbar, AppUtil.getString2(this, R.string.settled_038));
        // The "type" extra is passed on to the category screen, the shop-name check, the base-info
        // load and the final submission.
        storeType = getIntent().getStringExtra("type");
        // This activity listens for the dialog's three selection levels through the
        // OnAreaSelectedListener methods below.
        areaDialog = new ChooseAreaDialog(this);
        areaDialog.setOnEventListener(this);
        // Toggles between plain and masked password display; moving the cursor to the end keeps it
        // from jumping to the start after the transformation is replaced.
        cb_show.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // 切换后将EditText光标置于字符串末尾
            et_pwd.setSelection(et_pwd.getText().length());
        });
        // Only recolors the send-code text by whether the phone field has any text; sending is
        // still gated by the emptiness check in onClick.
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    tv_send_code.setTextColor(ContextCompat.getColor(StoreApplicationActivity.this, R.color.color_01CD88));

                } else {
                    tv_send_code.setTextColor(ContextCompat.getColor(StoreApplicationActivity.this, R.color.color_e6e6e6));
                }
            }
        });
        // Registers the activity's own afterTextChanged on all four step-one fields so the Next
        // button state follows any edit.
        et_code.addTextChangedListener(this);
        et_phone.addTextChangedListener(this);
        et_number.addTextChangedListener(this);
        et_pwd.addTextChangedListener(this);

        // Holds the uploaded shop image URLs; showUploadResult adds to it and the child-click
        // listener removes from it.
        shopAdapter = new ImageAdapter(new ArrayList<>());
        recycle_shop.setAdapter(shopAdapter);
        shopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Removes the tapped image, rebuilds shopImageUrls from what is left in the same
            // comma-prefixed form, and shows the add tile again because the count is now below the
            // limit of 5.
            shopAdapter.remove(position);
            shopImageUrls = "";
            for (String url : shopAdapter.getData()) {
                shopImageUrls = shopImageUrls + "," + url;
            }
            rl_shopin_img.setVisibility(View.VISIBLE);
        });
        qualificationAdapter = new QualificationAdapter(new ArrayList<>());
        recycle_zz.setAdapter(qualificationAdapter);
        // Tapping a qualification image clears both picking flags so the upload lands in this row,
        // records the row and slot, and opens the source dialog for one image; a view id other
        // than the three image ids leaves imageIndex unchanged.
        qualificationAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            isPickingHeadImg = false;
            isPickingShopImg = false;
            itemPosition = position;
            int id = view.getId();
            if (id == R.id.iv_image) {
                imageIndex = 0;
            } else if (id == R.id.iv_image1) {
                imageIndex = 1;
            } else if (id == R.id.iv_image2) {
                imageIndex = 2;
            }
            showPictureSourceDialog(1);
        });
        // Starts the area chain; showAreaList hands the result to the area dialog.
        presenter.loadAreaList();
    }

    @OnClick({R2.id.tv_send_code, R2.id.tv_bank, R2.id.tv_zc, R2.id.rl_shopin_img, R2.id.iv_head_close, R2.id.rl_head_img, R2.id.iv_head_img, R2.id.tv_next, R2.id.tv_go_three, R2.id.tv_sure, R2.id.tv_befor, R2.id.tv_xy, R2.id.tv_sale_class, R2.id.tv_address, R2.id.tv_city, R2.id.tv_to_two})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_send_code) {//发送验证码
            // A running countdown is disposed and the button text reset before a new request, even
            // when the phone field turns out to be empty and nothing is sent.
            if (codeCountdown != null) {
                if (!codeCountdown.isDisposed()) {
                    codeCountdown.dispose();
                    tv_send_code.setText(AppUtil.getString2(this, R.string.s171));
                }
                codeCountdown = null;
            }
            if (EmptyUtils.isNotEmpty(et_phone.getText().toString())) {
                presenter.sendRegisterCode(et_phone.getText().toString());
            }
        } else if (id == R.id.tv_zc) {
            // Both agreement links open the same route and differ only by the "type" extra.
            ARouter.getInstance().build("/login/agreement").withString("type", "5").navigation(this);
        } else if (id == R.id.tv_xy) {
            ARouter.getInstance().build("/login/agreement").withString("type", "3").navigation(this);
        } else if (id == R.id.tv_next) {//下一步
            // Step-one checks run in order and stop at the first failure: account at least 2
            // characters, password at least 6, agreement box checked. For example, a 5-character
            // password shows the second toast and never reaches registration.
            if (et_number.getText().toString().length() < 2) {
                showToast2(AppUtil.getString2(this, R.string.settled_043));
                return;
            }
            if (et_pwd.getText().toString().length() < 6) {
                showToast2(AppUtil.getString2(this, R.string.settled_044));
                return;
            }
            if (!cb_xy.isChecked()) {
                showToast2(AppUtil.getString2(this, R.string.settled_062));
                return;
            }
            // Arguments go in the order account, password, phone, code; onRegisterChecked then
            // reveals step two.
            presenter.registerAccount(et_number.getText().toString(), et_pwd.getText().toString(), et_phone.getText().toString(), et_code.getText().toString());

        } else if (id == R.id.tv_sale_class) {//销售分类
            // Category lists depend on the chosen area code, so a city must be picked first.
            if (EmptyUtils.isEmpty2(city)) {
                showToast2(AppUtil.getString2(this, R.string.settled_052));
                return;
            }
            Intent intent = new Intent(this, ShopCategoryActivity.class);
            intent.putExtra("adcode", adCode);
            intent.putExtra("type", storeType);
            // The result comes back in onActivityResult under code 1002 with the category ids and
            // names.
            startActivityForResult(intent, 1002);
        } else if (id == R.id.tv_address) {//地址选择
            if (EmptyUtils.isEmpty2(city)) {
                showToast2(AppUtil.getString2(this, R.string.settled_052));
                return;
            }
            String route;
            // Picks between two address-picker routes from the AppAvailability check; both receive
            // the same area code, city and current coordinates.
            if (AppAvailability.isLanguageRouteAvailable(this)) {
                route = "/settled/shopgladdress";
            } else {
                route = "/settled/shopxzaddress";
            }
            // Passing 1001 with navigation routes the picked address back to onActivityResult.
            ARouter.getInstance().build(route)
                    .withString("adcode", adCode)
                    .withString("city", city)
                    .withDouble("lat", latitude)
                    .withDouble("lng", longitude)
                    .navigation(this, 1001);
        } else if (id == R.id.tv_city) {//城市选择
            areaDialog.show();
        } else if (id == R.id.tv_befor) {
            // Reverses onRegisterChecked and returns to step one without clearing any input.
            point_one.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            rb_one.setVisibility(View.VISIBLE);
            rb_one.setChecked(true);
            rb_two.setChecked(false);
            tv_two_step.setTextColor(ContextCompat.getColor(this, R.color.color_b3b3b3));
            step_two.setVisibility(View.GONE);
        } else if (id == R.id.tv_go_three) {
            // An empty shop name is refused here; otherwise the check goes to the presenter with
            // the area code and store type, and showShopCheck does the remaining step-two checks.
            if (EmptyUtils.isNotEmpty(et_shop_name.getText().toString())) {
                presenter.checkShopName(adCode, storeType, et_shop_name.getText().toString());
            } else {
                showToast2(AppUtil.getString2(this, R.string.settled_056));

            }
        } else if (id == R.id.rl_head_img || id == R.id.iv_head_img) {
            // Head image and shop image picks set exactly one flag so showUploadResult knows the
            // target.
            isPickingHeadImg = true;
            isPickingShopImg = false;
            showPictureSourceDialog(1);
        } else if (id == R.id.rl_shopin_img) {
            isPickingHeadImg = false;
            isPickingShopImg = true;
            showPictureSourceDialog(1);
        } else if (id == R.id.iv_head_close) {
            // Restores the 48dp placeholder tile that showUploadResult had stretched to fill its
            // parent; headImageUrl is left as it was.
            RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(AppUtil.dpToPxSystem(48f), AppUtil.dpToPxSystem(48f));
            iv_head_img.setLayoutParams(lp1);
            iv_head_img.setImageResource(R.mipmap.update_image);
        } else if (id == R.id.tv_to_two) {
            // Returns from step three to step two, reversing what showShopCheck shows on success.
            step_three.setVisibility(View.INVISIBLE);
            rb_three.setChecked(false);
            tv_three_step.setTextColor(ContextCompat.getColor(this, R.color.color_b3b3b3));
            rb_two.setVisibility(View.VISIBLE);
            point_two.setVisibility(View.INVISIBLE);
            line1.setVisibility(View.INVISIBLE);
        } else if (id == R.id.tv_bank) {
            // Current bank values are sent so BankActivity can prefill them; the result returns
            // under code 1003.
            Intent intent = new Intent(this, BankActivity.class);
            intent.putExtra("txcontact", bankContact);
            intent.putExtra("txbank", bankName);
            intent.putExtra("txacount", bankAccount);
            startActivityForResult(intent, 1003);
        } else if (id == R.id.tv_sure) {
            // Only the joined bank label is checked; all other fields were checked on the way to
            // step three.
            if (EmptyUtils.isEmpty2(tv_bank.getText().toString())) {
                showToast2(AppUtil.getString2(this, R.string.settled_072));
            } else {
                // Collects qualification images keyed by each row's code; a second row with the
                // same code replaces the first entry.
                HashMap<String, String> zzimg = new HashMap<>();
                for (ShopBaseInfoBean.Zizhi model : qualificationAdapter.getData()) {
                    // A required row with neither image stops the whole submission and shows that
                    // row's own prompt text.
                    if (model.getMust() == 1) {//必填
                        if (EmptyUtils.isEmpty2(model.getImg()) && EmptyUtils.isEmpty2(model.getImg2())) {
                            showToast2(model.getTishi());
                            return;
                        }
                        // A required row with max 2 sends both images joined by a comma when both
                        // exist, otherwise the one present; for example img "a" and img2 "b" give
                        // "a,b".
                        if (model.getMax() == 2) {
                            if (EmptyUtils.isNotEmpty(model.getImg()) && EmptyUtils.isNotEmpty(model.getImg2())) {
                                zzimg.put(model.getCode(), model.getImg() + "," + model.getImg2());
                            } else if (EmptyUtils.isNotEmpty(model.getImg()) && EmptyUtils.isEmpty2(model.getImg2())) {
                                zzimg.put(model.getCode(), model.getImg());
                            } else if (EmptyUtils.isNotEmpty(model.getImg2()) && EmptyUtils.isEmpty2(model.getImg())) {
                                zzimg.put(model.getCode(), model.getImg2());

                            }
                        } else {
                            // A required row with any other max sends one image, preferring img;
                            // img "a" and img2 "b" give just "a".
                            if (EmptyUtils.isNotEmpty(model.getImg())) {
                                zzimg.put(model.getCode(), model.getImg());
                            } else if (EmptyUtils.isNotEmpty(model.getImg2())) {
                                zzimg.put(model.getCode(), model.getImg2());
                            }
                        }
                    } else {//非必填
                        // An optional row sends both, one or neither image; with neither set, its
                        // code is left out of the map.
                        if (EmptyUtils.isNotEmpty(model.getImg()) && EmptyUtils.isNotEmpty(model.getImg2())) {
                            zzimg.put(model.getCode(), model.getImg() + "," + model.getImg2());
                        } else if (EmptyUtils.isNotEmpty(model.getImg()) && EmptyUtils.isEmpty2(model.getImg2())) {
                            zzimg.put(model.getCode(), model.getImg());
                        } else if (EmptyUtils.isNotEmpty(model.getImg2()) && EmptyUtils.isEmpty2(model.getImg())) {
                            zzimg.put(model.getCode(), model.getImg2());

                        }
                    }
                }
                // Address and detail are joined as "address,detail" and coordinates as "lat,lng";
                // onApplySubmitted follows on success.
                presenter.submitShopInfo(adCode, et_number.getText().toString(), et_phone.getText().toString(), et_pwd.getText().toString(), et_name.getText().toString(), et_shop_phone.getText().toString(), et_email.getText().toString(), et_shop_name.getText().toString(), storeType, firstCategoryId, secondCategoryId, subDistrict, town, address + "," + tv_address_detail.getText().toString(), latitude + "," + longitude, headImageUrl, shopImageUrls, bankContact, bankName, bankAccount, zzimg);
            }
        }
    }

    @Override
    public void showCityList(ApplyArealistBean model) {
        // A null result leaves the dialog unchanged.
        if (model != null) {
            areaDialog.showProvinces(model.getCtlist());
        }
    }

    @Override
    public void showChildAreaList(ApplyArealistBean model) {
        // With no child areas the chain ends at two levels and the label shows "city-district";
        // otherwise the dialog moves on to the district list.
        if (EmptyUtils.isEmpty2(model.getAreachirdlist())) {
            tvCity.setText(city + "-" + district);
        } else {
            areaDialog.showDistricts(model.getAreachirdlist());
        }

    }

    /****
     * 城市选择回调
     * @param code
     * @param name
     * @param lat
     * @param lng
     */
    @Override
    public void onProvinceSelected(String code, String name, String lat, String lng) {
        // Choosing a province resets the area code that later steps send and loads both the next
        // area level and the shop base info for that code and store type.
        city = name;
        adCode = code;
        // Double.parseDouble throws a NumberFormatException for text that is not a number and a
        // NullPointerException for null, so both coordinates must be numeric strings.
        latitude = Double.parseDouble(lat);
        longitude = Double.parseDouble(lng);
        presenter.loadCityList(code);
        presenter.loadBaseInfo(code, storeType);

    }

    /****
     * 区域选择回调
     * @param cityName
     * @param districtName
     * @param streetName
     */
    @Override
    public void onCitySelected(String cityName, String districtName, String streetName) {
        // The district field takes cityName and subDistrict takes streetName, while the presenter
        // is given districtName and streetName.
        presenter.loadChildAreas(districtName, streetName);
        district = cityName;
        subDistrict = streetName;
    }

    /****
     * 商圈选择回调
     * @param townName
     * @param townCode
     * @param townId
     */
    @Override
    public void onDistrictSelected(String townName, String townCode, String townId) {
        // The town id is what gets submitted; the name is only shown, as "city-district-town".
        town = townId;
        tvCity.setText(city + "-" + district + "-" + townName);
    }

    public final void showPictureSourceDialog(int num) {
        // Builds a two-item action sheet; each item requests the camera and storage permissions
        // and opens its picker only once they are granted.
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this);
        actionSheetDialog.builder();
        actionSheetDialog.setCancelable(true);
        actionSheetDialog.setCanceledOnTouchOutside(true);
        actionSheetDialog.addSheetItem(AppUtil.getString2(this, R.string.com_016), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.SheetItemClickListener() {
            @Override
            public void onClick(int position) {
                PermissionRequest permissionRequest = new PermissionRequest(StoreApplicationActivity.this);
                permissionRequest.setPermissions(permissions);
                permissionRequest.setOnPermissionsListener(new PermissionRequest.PermissionCallback() {
                    @Override
                    public void onDenied() {
                        // Denial only clears the loading indicator; no picker opens.
                        dismissLoading();

                    }

                    @Override
                    public void onGranted() {
                        // Camera capture of one image; the result goes to MyResultCallback, which
                        // uploads it.
                        PictureSelector.create(StoreApplicationActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .imageEngine(GlideImageEngine.getInstance())
                                .maxSelectNum(1)//最大图片选择数量 int
                                .isUseCustomCamera(false)// 是否使用自定义相机 true or false
                                .selectionMode(PictureConfig.MULTIPLE)//single or multiple
                                .isPreviewImage(true)//是否可预览图片 true or false
                                .isCamera(true)// 是否显示拍照按钮 true or false
                                .isEnableCrop(false)// 是否裁剪 true or false
                                .isCompress(true)// 是否压缩 true or false
                                .compressQuality(60)// 图片压缩后输出质量 0~ 100
                                .withAspectRatio(0, 0)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                                .isGif(true)// 是否显示gif图片 true or false
                                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                                .isOpenClickSound(false)//是否开启点击声音 true or false
                                .cutOutQuality(90)// 裁剪输出质量 默认100
                                .minimumCompressSize(100)// 小于多大图片不压缩
                                .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                                .forResult(new MyResultCallback());
                    }
                });
                // Permission callbacks fire after this request; the picker is started from
                // onGranted.
                permissionRequest.request();
            }
        });
        actionSheetDialog.addSheetItem(AppUtil.getString2(this, R.string.com_017), ActionSheetDialog.SheetColor.Black, new ActionSheetDialog.SheetItemClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(int position) {
                PermissionRequest permissionRequest = new PermissionRequest(StoreApplicationActivity.this);
                permissionRequest.setPermissions(permissions);
                permissionRequest.setOnPermissionsListener(new PermissionRequest.PermissionCallback() {
                    @Override
                    public void onDenied() {
                        dismissLoading();
                    }

                    @Override
                    public void onGranted() {
                        // Gallery pick limited to num images, in single mode; each picked image is
                        // uploaded by MyResultCallback. Every call in this class passes 1.
                        PictureSelector.create(StoreApplicationActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideImageEngine.getInstance())
                                .isWeChatStyle(true)// 是否开启微信图片选择风格
                                .isUseCustomCamera(false)// 是否使用自定义相机
                                .isMaxSelectEnabledMask(true)// 达到最大选择数量是否启用蒙层
                                .maxSelectNum(num)// 最大图片选择数量
                                .imageSpanCount(4)
                                .isReturnEmpty(false)// 图片为空时点击按钮是否可以有提示
                                .isAndroidQTransform(false)// 是否需要处理Android Q 拷贝至应用沙盒的操作
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .isOriginalImageControl(true)
                                .selectionMode(PictureConfig.SINGLE)//`single` or multiple
                                .isPreviewImage(true)// 是否可预览图片
                                .isCamera(true)// 是否显示拍照按钮
                                .isZoomAnim(true)// 图片列表点击 缩放效果 默认开
                                .isEnableCrop(false)// 是否裁剪
                                .isCompress(true)// 是否压缩
                                .synOrAsy(false)//同步true或异步false 压缩 默认同步
                                .withAspectRatio(0, 0)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                                .isGif(true)// 是否显示gif图片
                                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                                .cutOutQuality(90)// 裁剪输出质量 默认100
                                .minimumCompressSize(100)// 小于多大图片不压缩
                                .rotateEnabled(false) // 裁剪是否可旋转图片
                                .forResult(new MyResultCallback());
                    }
                });
                permissionRequest.request();

            }
        });
        actionSheetDialog.show();
    }

    @Override
    public void showShopCheck(String model) {
        // Step-two checks run in a fixed order and the first failing one shows its toast; optional
        // fields are only checked when showBaseInfo marked them with 1. For example, an empty
        // email with mustEmail 0 passes on to the shop image check.
        if (EmptyUtils.isEmpty2(headImageUrl) && mustHeadImg == 1) {
            showToast2(AppUtil.getString2(this, R.string.settled_057));
        } else if (EmptyUtils.isEmpty2(et_email.getText().toString()) && mustEmail == 1) {
            showToast2(AppUtil.getString2(this, R.string.settled_059));
        } else if (EmptyUtils.isEmpty2(shopImageUrls) && mustShopImg == 1) {
            showToast2(AppUtil.getString2(this, R.string.settled_058));
        } else if (EmptyUtils.isEmpty2(city)) {
            showToast2(AppUtil.getString2(this, R.string.settled_052));
        } else if (EmptyUtils.isEmpty2(address)) {
            showToast2(AppUtil.getString2(this, R.string.settled_048));
        } else if (EmptyUtils.isEmpty2(tv_address_detail.getText().toString())) {
            showToast2(AppUtil.getString2(this, R.string.settled_073));
        } else if (EmptyUtils.isEmpty2(firstCategoryId)) {
            showToast2(AppUtil.getString2(this, R.string.settled_060));
        } else if (EmptyUtils.isEmpty2(et_name.getText().toString())) {
            showToast2(AppUtil.getString2(this, R.string.settled_063));
        } else if (EmptyUtils.isEmpty2(et_shop_phone.getText().toString())) {
            showToast2(AppUtil.getString2(this, R.string.settled_061));
        } else {
            // Reveals step three and marks step two done, the reverse of the tv_to_two branch.
            step_three.setVisibility(View.VISIBLE);
            rb_three.setChecked(true);
            tv_three_step.setTextColor(ContextCompat.getColor(this, R.color.color_01CD88));
            rb_two.setVisibility(View.INVISIBLE);
            point_two.setVisibility(View.VISIBLE);
            line1.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showBaseInfo(ShopBaseInfoBean model) {
        // Must flags come from the chosen area and store type and are read later by showShopCheck.
        mustEmail = model.getMust_email();
        mustHeadImg = model.getMust_headimg();
        mustShopImg = model.getMust_shopimg();
        if (model.getMust_email() == 1) {
            et_email.setHint(AppUtil.getString2(this, R.string.settled_017));
        }
        if (model.getMust_headimg() == 1) {
            tv_head_img.setHint(AppUtil.getString2(this, R.string.settled_017));
        }
        if (model.getMust_shopimg() == 1) {
            tv_shopin_img.setHint(AppUtil.getString2(this, R.string.settled_017));
        }
        // Resetting the row index before replacing the list keeps a later upload from writing into
        // a row of the new list until a row is tapped again.
        itemPosition = -1;
        qualificationAdapter.setNewData(model.getZizhi());
    }

    @Override
    public void showUploadResult(UpLoadBean model) {
        // Head image URL is site URL plus image path; the view is stretched to fill its parent to
        // show the picture instead of the placeholder.
        if (isPickingHeadImg) {
            headImageUrl = model.getSiteurl() + model.getImgurl();
            Glide.with(StoreApplicationActivity.this).load(headImageUrl).into(iv_head_img);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            iv_head_img.setLayoutParams(lp);
        }
        if (isPickingShopImg) {
            // Shop uploads append to the adapter, hide the add tile at exactly 5 images, and
            // rebuild the comma-prefixed URL string from the whole list.
            shopImageUrls = "";
            shopAdapter.addData(model.getSiteurl() + model.getImgurl());
            if (shopAdapter.getData().size() == 5) {
                rl_shopin_img.setVisibility(View.GONE);
            }
            for (String url : shopAdapter.getData()) {
                shopImageUrls = shopImageUrls + "," + url;
            }
        }
        // Qualification uploads need both flags false and a row selected; slots 0 and 1 fill img,
        // anything else fills img2, then the list is redrawn.
        if (!isPickingHeadImg && !isPickingShopImg && itemPosition >= 0) {
            if (imageIndex == 1 || imageIndex == 0) {
                qualificationAdapter.getData().get(itemPosition).setImg(model.getSiteurl() + model.getImgurl());
            } else {
                qualificationAdapter.getData().get(itemPosition).setImg2(model.getSiteurl() + model.getImgurl());
            }
            qualificationAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showSendCode(SendCodeBean d) {
        // Counts down from the server's resend interval: for a value of 60, interval emits 0 to 59
        // and the map turns these into 60 down to 1, each shown with its suffix; after the last
        // tick the button text is restored. Updates are observed on the main thread.
        codeCountdown = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .take(d.getPhonecode_ordersend()) // The seconds you want to countdown.
                .map(aLong -> (d.getPhonecode_ordersend() - aLong))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {

                }).doOnNext(aLong -> {
                    tv_send_code.setText(String.valueOf(aLong) + AppUtil.getString2(this, R.string.settled_039));
                }
        ).doOnComplete(() -> {
                    tv_send_code.setText(AppUtil.getString2(this, R.string.s171));
                }
        ).subscribe();
    }

    @Override
    public void showAreaList(ApplyArealistBean b) {
        areaDialog.showCities(b.getArealist(), b.getAreachirdlist());
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    public void onLoadComplete() {
    }

    @Override
    public void onDestroy() {
        // Disposing before super stops pending countdown ticks from touching views after the
        // activity is gone.
        if (codeCountdown != null && !codeCountdown.isDisposed()) {
            codeCountdown.dispose();
        }
        super.onDestroy();
    }

    /**
     * 自定义 OnResultCallbackListener 的实现类
     */
    public class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        @Override
        public void onResult(List<LocalMedia> result) {
            // Each selected item starts its own upload, so several items lead to several
            // showUploadResult calls under the same picking flags.
            String path = "";
            for (LocalMedia media : result) {
                // A null item or an empty path ends the loop, so items after it are not uploaded.
                if (media == null || TextUtils.isEmpty(media.getPath())) {
                    break;
                }
                // Path choice: cropped but not compressed uses the crop path, any compressed item
                // uses the compressed path, and otherwise the original path.
                if (media.isCut() && !media.isCompressed()) {
                    // 裁剪过
                    path = media.getCutPath();
                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = media.getCompressPath();
                } else {
                    // 原图
                    path = media.getPath();
                }
                File dest = new File(path);
                // The path is passed through File and sent to the presenter as a string; the
                // uploaded URL returns in showUploadResult.
                presenter.uploadImage(dest.getPath());
            }
        }

        @Override
        public void onCancel() {
            Log.i("TAG", "PictureSelector Cancel");

        }
    }


}

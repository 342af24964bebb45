/*
 * Drives the store application screen. Each public method builds a parameter map from
 * RequestParams.create, adds its own keys, calls one SettledApi endpoint and forwards the payload
 * to the matching ApplyView callback. Every request subscribes on the io scheduler and observes on
 * the Android main thread, so ApplyView methods run on the UI thread. The presenter keeps no state
 * between calls beyond the view and the api, so methods may be called in any order. Requests
 * started close together are not sequenced here, and their callbacks arrive in the order their
 * responses complete. A null payload is ignored without telling the view.
 */
package app.modules.settled.storeapplication;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.UpLoadBean;
import com.brirorex.settled.bean.ApplyArealistBean;
import com.brirorex.settled.bean.SendCodeBean;
import com.brirorex.settled.bean.ShopBaseInfoBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.EmptyUtils;
import app.util.RequestParams;
import app.modules.settled.api.SettledApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * function:入驻
 */
public class ApplyPresenter extends BasePresenter {
    public ApplyView view;
    public SettledApi api;

    public ApplyPresenter(LoadingView view, SettledApi api) {
        // The LoadingView from the component is cast here. It must implement ApplyView or
        // construction fails with ClassCastException.
        this.view = (ApplyView) view;
        this.api = api;
    }

    @Override
    public void init2() {
        super.init2();
    }

    /**
     * function:上传图片
     */
    public void uploadImage(String path) {
        // The file is not read here. RequestBody.create streams it only when the request is
        // written on the io thread, so a missing path shows up as a request error rather than an
        // exception from this method.
        File file = new File(path);
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("image/*"), file);
        // Starts from the multipart builder that RequestParams provides. The image is then added
        // under the form field imgFile, with the file's own name as the filename.
        MultipartBody.Builder multipartBodybuilder = RequestParams.createMultipartBuilder((MultipartBody.Builder) null, true);
        multipartBodybuilder.addFormDataPart("imgFile", file.getName(), fileRequestBody);
        MultipartBody multipartBody = multipartBodybuilder.build();
        api.uploadImage(multipartBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UpLoadBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<UpLoadBean> upLoadBeanBaseResult) {
                        UpLoadBean upLoadBean = upLoadBeanBaseResult.getMsg();
                        // The upload result goes to showUploadResult only when the payload is
                        // non-null.
                        if (null != upLoadBean) {
                            view.showUploadResult(upLoadBean);
                        }
                    }
                });
    }

    /**
     * function:获取城市列表
     */
    public void loadAreaList() {
        // Sends only the entries that RequestParams.create supplies. The resulting
        // ApplyArealistBean goes to showCityList.
        HashMap<String, String> params = RequestParams.create(null, false);
        api.applyAreaList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ApplyArealistBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<ApplyArealistBean> applyArealistBeanBaseResult) {
                        ApplyArealistBean applyArealistBean = applyArealistBeanBaseResult.getMsg();
                        if (null != applyArealistBean) {
                            view.showCityList(applyArealistBean);
                        }
                    }
                });
    }


    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

    /**
     * function:发送注册验证码
     */
    public void sendRegisterCode(String mobile) {
        HashMap<String, String> params = RequestParams.create(null, false);
        // The number is sent under the key phone, the same key registerAccount uses.
        params.put("phone", mobile);
        api.sendRegisterCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<SendCodeBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<SendCodeBean> sendCodeBeanBaseResult) {
                        SendCodeBean sendCodeBean = sendCodeBeanBaseResult.getMsg();
                        if (null != sendCodeBean) {
                            view.showSendCode(sendCodeBean);
                        }
                    }
                });
    }

    /**
     * function:店铺申请信息提交
     *
     * @param areaId        地区id
     * @param userName      用户名
     * @param userPhone     用户手机号
     * @param userPass      用户密码
     * @param contactname   联系人名称
     * @param shopPhone     店铺手机号
     * @param shopEmail     店铺邮箱
     * @param shopName      店铺名
     * @param shopTypeId    店铺类型
     * @param firCatId      一级分类
     * @param secCatId      二级分类
     * @param area          城市
     * @param areaChildId   地区
     * @param address       详细地址
     * @param lbs           定位lbs
     * @param picUrlList    图片
     * @param shopIconList  图标
     * @param txContactname 联系人姓名
     * @param txBank        开户银行
     * @param txBankNum     银行账号
     * @param otherMaps     特殊数据
     */
    public void submitShopInfo(String areaId, String userName, String userPhone, String userPass,
                               String contactname, String shopPhone, String shopEmail, String shopName, String shopTypeId,
                               String firCatId, String secCatId, String area, String areaChildId, String address,
                               String lbs, String picUrlList, String shopIconList, String txContactname,
                               String txBank, String txBankNum, HashMap<String, String> otherMaps) {
        // Keys put below overwrite any same key the map already holds from RequestParams.create.
        // step is always 3 unless otherMaps replaces it.
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("step", "3");
        // Unconditional fields are put even when null, and Retrofit's @QueryMap throws
        // IllegalArgumentException on a null value. Callers must therefore pass non-null strings
        // for every field not checked with EmptyUtils.
        params.put("adcode", areaId);
        params.put("username", userName);
        params.put("userphone", userPhone);
        params.put("password", userPass);
        params.put("contactname", contactname);
        params.put("shopphone", shopPhone);
        params.put("email", shopEmail);
        params.put("shopname", shopName);
        params.put("shoptype", shopTypeId);
        params.put("onecatid", firCatId);
        // The second category, picUrlList and shopIconList are optional. Their keys are left out
        // entirely when EmptyUtils.isNotEmpty rejects the value, so the request carries no key at
        // all rather than an empty one.
        if (EmptyUtils.isNotEmpty(secCatId)) {
            params.put("twocatid", secCatId);
        }
        params.put("area", area);
        params.put("areachird", areaChildId);
        params.put("address", address);
        params.put("location", lbs);
        if (EmptyUtils.isNotEmpty(picUrlList)) {
            params.put("i_fdimg", picUrlList);
        }
        if (EmptyUtils.isNotEmpty(shopIconList)) {
            params.put("i_imglist", shopIconList);
        }
        params.put("txcontact", txContactname);
        params.put("txbank", txBank);
        params.put("txacount", txBankNum);
        // These entries are copied last, so they win over any fixed key; for example, otherMaps
        // holding step=4 sends step 4. otherMaps must not be null, since keySet is called on it.
        for (String key : otherMaps.keySet()) {
            params.put(key, otherMaps.get(key));
        }
        api.addShop(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> stringBaseResult) {
                        String str = stringBaseResult.getMsg();
                        // Any non-null message counts as success. Its text is not inspected before
                        // onApplySubmitted is called.
                        if (null != str) {
                            view.onApplySubmitted();
                        }
                    }
                });
    }

    /**
     * function:获取二层分类
     */
    public void loadChildAreas(String adCode, String area) {
        // Sends adcode and area to applyAreaChildren. The child list goes to showChildAreaList.
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("adcode", adCode);
        params.put("area", area);
        api.applyAreaChildren(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ApplyArealistBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<ApplyArealistBean> applyArealistBeanBaseResult) {
                        ApplyArealistBean applyArealistBean = applyArealistBeanBaseResult.getMsg();
                        if (null != applyArealistBean) {
                            view.showChildAreaList(applyArealistBean);
                        }
                    }
                });
    }

    /**
     * function:注册账号
     *
     * @param name     用户名
     * @param password 用户密码
     * @param mobile   手机号
     * @param code     验证码
     */
    public void registerAccount(String name, String password, String mobile, String code) {
        // Registration goes through checkRegister with the username, the password, the phone and
        // the verification code under the key phonecode.
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("username", name);
        params.put("password", password);
        params.put("phone", mobile);
        params.put("phonecode", code);
        api.checkRegister(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> stringBaseResult) {
                        String str = stringBaseResult.getMsg();
                        // As with submission, any non-null message string triggers
                        // onRegisterChecked, whatever its content.
                        if (null != str) {
                            view.onRegisterChecked();
                        }
                    }
                });
    }

    /**
     * function:获取店铺申请相关数据
     *
     * @param areaId 地区id
     */
    public void loadCityList(String areaId) {
        // Calls applyArea with the region code as adcode and reports through showAreaList. It is
        // loadAreaList, not this method, that feeds showCityList.
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("adcode", areaId);
        api.applyArea(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ApplyArealistBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<ApplyArealistBean> applyArealistBeanBaseResult) {
                        ApplyArealistBean applyArealistBean = applyArealistBeanBaseResult.getMsg();
                        if (null != applyArealistBean) {
                            view.showAreaList(applyArealistBean);
                        }
                    }
                });
    }

    /**
     * function:获取基本信息
     */
    public void loadBaseInfo(String adcode, String shoptype) {
        HashMap<String, String> params = RequestParams.create(null, false);
        // Sends adcode and shoptype. The ShopBaseInfoBean payload goes to showBaseInfo.
        params.put("adcode", adcode);
        params.put("shoptype", shoptype);
        api.applyBaseInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ShopBaseInfoBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<ShopBaseInfoBean> shopBaseInfoBeanBaseResult) {
                        ShopBaseInfoBean shopBaseInfoBean = shopBaseInfoBeanBaseResult.getMsg();
                        if (null != shopBaseInfoBean) {
                            view.showBaseInfo(shopBaseInfoBean);
                        }
                    }
                });
    }

    /**
     * function:确定店铺名称是否可以用
     */
    public void checkShopName(String adcode, String shoptype, String shopname) {
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("adcode", adcode);
        // The shop type is sent here under the key shopType, while loadBaseInfo and submitShopInfo
        // send it under shoptype.
        params.put("shopType", shoptype);
        params.put("shopname", shopname);
        api.checkApplyInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> stringBaseResult) {
                        String str = stringBaseResult.getMsg();
                        if (null != str) {
                            // The message string is passed to showShopCheck as received.
                            view.showShopCheck(str);
                        }
                    }
                });
    }
}

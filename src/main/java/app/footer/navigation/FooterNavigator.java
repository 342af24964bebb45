/*
 * Turns a tapped footer menu entry into the screen it opens, by reading the entry's link type,
 * link value and shop type. For most entries it records on the caller's FragmentTransaction either
 * an add of a newly created fragment into the container or a show of one created earlier; a few
 * entries start an activity instead. The public fields cache one fragment per destination, so the
 * first tap creates and adds it and later taps only show it. hideAllFragments hides the passed
 * home fragment and every non-null field, so calling it before showFooterLink on the same
 * transaction leaves only the chosen fragment visible. Neither method commits the transaction.
 */
package app.footer.navigation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.common.codecenter.CodeCenterFragment;
import com.brirorex.common.cooperation.CooperationFragment;
import com.brirorex.common.index.bean.Footer;
import com.brirorex.common.index.fragment.HomeSecondFragment;
import com.brirorex.common.mine.MineFragment;
import com.brirorex.common.order.allorders.AllOrderFragment;
import com.brirorex.common.order.beltanex.FragmentOrder;
import com.brirorex.common.searchresult.SearchResultFragment;
import com.brirorex.common.special.SpecialFragment;

import app.util.AppAvailability;
import app.util.EmptyUtils;
import app.util.LoginGuard;
import app.util.PrefsStore;
import app.home.adapter.FooterMenuAdapter;
import app.toast.ToastUtils2;

/**
 * Shows or lazily creates the fragment that belongs to a footer menu entry.
 */
public class FooterNavigator {
    /**
     * Each field holds the fragment created for one footer destination; null means its branch has
     * not created it yet, and showFooterLink tests it to choose between add and show.
     */
    public CodeCenterFragment couponFragment;
    public CooperationFragment cooperationFragment;
    public SpecialFragment specialFragment;
    public SearchResultFragment searchResultFragment;
    public MineFragment mineFragment;
    /**
     * Declared as Fragment because the router's navigation() returns Object and the result is
     * cast.
     */
    public Fragment icityFragment;
    /**
     * showFooterLink never assigns this field; only hideAllFragments reads it, so it is non-null
     * only if set from outside.
     */
    public HomeSecondFragment homeFragment;
    public HomeSecondFragment waimaiyuFragment;
    public HomeSecondFragment grouponFragment;
    public HomeSecondFragment marketFragment;
    public HomeSecondFragment hotelFragment;
    /**
     * Shared by the page "allcat" entry (market or service shop type) and the "allcat" link type,
     * so whichever branch creates it first supplies the instance the others later show.
     */
    public Fragment classificationFragment;
    /**
     * Shared by the page "cart" entry and the "cart" link type, both limited to the market shop
     * type.
     */
    public Fragment cartFragment;
    /**
     * Filled at the end of the "beltanex" case from the parameter of the same name, not from a
     * check of this field.
     */
    public Fragment beltanexFragment;
    public Fragment runOrderFragment;
    /**
     * Built from the same route as waiterFragment but kept separately, so the two entries get
     * distinct instances.
     */
    public Fragment attendantFragment;
    public AllOrderFragment allOrderFragment;
    /**
     * ptBuy, ptQueue and ptHelp come from one route and differ only in the int "type" argument (2,
     * 3 and 4).
     */
    public Fragment ptBuyFragment;
    public Fragment ptQueueFragment;
    public Fragment ptHelpFragment;
    public Fragment waiterFragment;
    public Fragment shortVideoFragment;

    /**
     * Resolves the footer at position in the adapter's data and records the matching add or show
     * on transaction; a position outside the list makes get throw IndexOutOfBoundsException.
     * homeSecondFragment and beltanexFragment are the caller's current instances and, instead of
     * fields, decide whether their cases create or show. containerId is the view that new
     * fragments are added into, activity is used for login checks, route choice and activity
     * launches, and carLoc is passed on to the special and market classification fragments. An
     * entry that matches no branch leaves the transaction unchanged.
     */
    public void showFooterLink(HomeSecondFragment homeSecondFragment,
                               Fragment beltanexFragment,
                               FragmentTransaction transaction,
                               FooterMenuAdapter adapter,
                               int position,
                               int containerId,
                               Activity activity,
                               int[] carLoc) {

        // Read once for the tests below; the lines that call adapter.getData().get(position) again
        // reach the same element.
        Footer footer = adapter.getData().get(position);

        // Link types are tested in turn: "index" entries are keyed by shop type, "page" entries by
        // link value, and the rest each have their own branch.
        if ("index".equals(footer.getLink_linktype())) {

            // One bundle serves every index case: each case that creates a fragment adds "type" to
            // it, so the fragment receives both its position and its type.
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);

            // A switch on a String compares with equals; a null shop type throws
            // NullPointerException, and an unlisted shop type matches no case and changes nothing.
            switch (adapter.getData().get(position).getLink_shoptype()) {

                case "all":
                    // The decision uses the caller's instance; a fragment created here is added
                    // without arguments and is not assigned to any field.
                    if (homeSecondFragment == null) {
                        transaction.add(containerId, HomeSecondFragment.newInstance());
                    } else {
                        transaction.show(homeSecondFragment);
                    }
                    break;

                case "waimaiyu":
                    // waimaiyu, hotel, groupon and market all use HomeSecondFragment, each with
                    // its own field and a "type" argument equal to its case label; a market entry
                    // at position 3 gets type "market" and position 3.
                    if (waimaiyuFragment == null) {
                        waimaiyuFragment = HomeSecondFragment.newInstance();
                        bundle.putString("type", "waimaiyu");
                        waimaiyuFragment.setArguments(bundle);
                        transaction.add(containerId, waimaiyuFragment);
                    } else {
                        transaction.show(waimaiyuFragment);
                    }
                    break;

                case "hotel":
                    if (hotelFragment == null) {
                        hotelFragment = HomeSecondFragment.newInstance();
                        bundle.putString("type", "hotel");
                        hotelFragment.setArguments(bundle);
                        transaction.add(containerId, hotelFragment);
                    } else {
                        transaction.show(hotelFragment);
                    }
                    break;

                case "groupon":
                    if (grouponFragment == null) {
                        grouponFragment = HomeSecondFragment.newInstance();
                        bundle.putString("type", "groupon");
                        grouponFragment.setArguments(bundle);
                        transaction.add(containerId, grouponFragment);
                    } else {
                        transaction.show(grouponFragment);
                    }
                    break;

                case "market":
                    if (marketFragment == null) {
                        marketFragment = HomeSecondFragment.newInstance();
                        bundle.putString("type", "market");
                        marketFragment.setArguments(bundle);
                        transaction.add(containerId, marketFragment);
                    } else {
                        transaction.show(marketFragment);
                    }
                    break;

                case "service":
                // Both labels rely on the caller's homeSecondFragment; the type is copied from the
                // shop type, so a "service" entry at position 2 creates a fragment with type
                // "service" and position 2.
                case "waimai":
                    if (homeSecondFragment == null) {
                        HomeSecondFragment fragment = HomeSecondFragment.newInstance();
                        bundle.putString("type", adapter.getData().get(position).getLink_shoptype());
                        fragment.setArguments(bundle);
                        transaction.add(containerId, fragment);
                    } else {
                        transaction.show(homeSecondFragment);
                    }
                    break;

                // In this case beltanexFragment is the method parameter, which shadows the field of
                // the same name.
                case "beltanex":
                    if (beltanexFragment == null) {
                        Fragment fragment;
                        // The result of AppAvailability picks one of two router paths; either one
                        // is cast to Fragment and receives the same bundle.
                        if (AppAvailability.isLanguageRouteAvailable(activity)) {
                            fragment = (Fragment) ARouter.getInstance()
                                    .build("/beltanex/main/googlefragment").navigation();
                        } else {
                            fragment = (Fragment) ARouter.getInstance()
                                    .build("/beltanex/main/fragment").navigation();
                        }
                        // both errand fragments read their arguments when their view is created
                        fragment.setArguments(bundle);
                        transaction.add(containerId, fragment);
                        // Updating the parameter here lets the assignment after the if store the
                        // fragment that was just created.
                        beltanexFragment = fragment;
                    } else {
                        transaction.show(beltanexFragment);
                    }
                    // Runs in both branches, so the field always tracks whatever the caller
                    // passed; a caller that passes null again gets another fragment added,
                    // whatever the field holds.
                    this.beltanexFragment = beltanexFragment;
                    break;
            }
        } else if ("page".equals(footer.getLink_linktype())) {

            // Page entries branch on link value, each compared with equals on the constant, so a
            // null value matches no branch and nothing happens.
            if ("user_center".equals(footer.getLink_value())) {
                if (mineFragment == null) {
                    mineFragment = MineFragment.newInstance(false);
                    transaction.add(containerId, mineFragment);
                } else {
                    transaction.show(mineFragment);
                }

            } else if ("coupon_center".equals(footer.getLink_value())) {
                if (couponFragment == null) {
                    couponFragment = CodeCenterFragment.newInstance();
                    Bundle bundle = new Bundle();
                    // The coupon fragment's "type" comes from the footer's shop type and is set
                    // only when the fragment is first created.
                    bundle.putString("type", adapter.getData().get(position).getLink_shoptype());
                    couponFragment.setArguments(bundle);
                    transaction.add(containerId, couponFragment);
                } else {
                    transaction.show(couponFragment);
                }

            } else if ("merchant_entry".equals(footer.getLink_value())) {
                if (cooperationFragment == null) {
                    cooperationFragment = CooperationFragment.newInstance();
                    transaction.add(containerId, cooperationFragment);
                } else {
                    transaction.show(cooperationFragment);
                }

            } else if ("city_messge".equals(footer.getLink_value())) {
                if (icityFragment == null) {
                    // Router-built fragment with no arguments; it is cached so later taps show the
                    // same instance.
                    Fragment fragment = (Fragment) ARouter.getInstance()
                            .build("/icity/activity/icity").navigation();
                    transaction.add(containerId, fragment);
                    icityFragment = fragment;
                } else {
                    transaction.show(icityFragment);
                }

            } else if ("city_headlines".equals(footer.getLink_value())) {
                // Starts an activity for result with request code 1002 instead of touching the
                // transaction, so the result arrives in the activity's onActivityResult.
                ARouter.getInstance().build("/localheadlines/activity/userindex")
                        .navigation(activity, 1002);

            } else if ("attendantlist".equals(footer.getLink_value())) {
                if (attendantFragment == null) {
                    Fragment fragment = (Fragment) ARouter.getInstance()
                            .build("/homeservice/fragtechnicianlist").navigation();
                    transaction.add(containerId, fragment);
                    attendantFragment = fragment;
                } else {
                    transaction.show(attendantFragment);
                }

            } else if ("running".equals(footer.getLink_value())) {
                // Like city_headlines, this opens an activity for result with request code 1002,
                // and the transaction gets no add or show.
                ARouter.getInstance().build("/beltanex/main/paotuimain").navigation(activity, 1002);

            } else if ("myorder".equals(footer.getLink_value())) {
                // The order fragment is created or shown only when checkLogin returns true;
                // otherwise this tap leaves the transaction unchanged.
                if (LoginGuard.getInstance().checkLogin(activity)) {
                    if (allOrderFragment == null) {
                        allOrderFragment = AllOrderFragment.newInstance();
                        transaction.add(containerId, allOrderFragment);
                    } else {
                        transaction.show(allOrderFragment);
                    }
                }

            } else if ("short_video".equals(footer.getLink_value())) {
                if (shortVideoFragment == null) {
                    Fragment fragment = (Fragment) ARouter.getInstance()
                            .build("/shortvideo/activity/videohome/fragment").navigation();
                    transaction.add(containerId, fragment);
                    shortVideoFragment = fragment;
                } else {
                    transaction.show(shortVideoFragment);
                }

            } else if ("cart".equals(footer.getLink_value())) {
                // A cart entry with any other shop type does nothing; the field is shared with the
                // "cart" link type.
                if ("market".equals(footer.getLink_shoptype())) {
                    if (cartFragment == null) {
                        Fragment fragment = (Fragment) ARouter.getInstance()
                                .build("/mall/main/cart/fra").navigation();
                        transaction.add(containerId, fragment);
                        cartFragment = fragment;
                    } else {
                        transaction.show(cartFragment);
                    }
                }

            } else if ("allcat".equals(footer.getLink_value())) {
                if ("market".equals(footer.getLink_shoptype())) {
                    // The market fragment is given carLoc before it is added, because arguments
                    // have to be in place before the transaction attaches it.
                    if (classificationFragment == null) {
                        classificationFragment = (Fragment) ARouter.getInstance()
                                .build("/mall/main/classification/fragment").navigation();
                        Bundle bundle = new Bundle();
                        bundle.putIntArray("carLoc", carLoc);
                        classificationFragment.setArguments(bundle);
                        transaction.add(containerId, classificationFragment);
                    } else {
                        transaction.show(classificationFragment);
                    }

                } else if ("service".equals(footer.getLink_shoptype())) {
                    // The service classification fragment gets no arguments; because the field is
                    // shared, a market instance created earlier would be shown here instead.
                    if (classificationFragment == null) {
                        Fragment fragment = (Fragment) ARouter.getInstance()
                                .build("/homeservice/classification/main").navigation();
                        transaction.add(containerId, fragment);
                        classificationFragment = fragment;
                    } else {
                        transaction.show(classificationFragment);
                    }
                }

            } else if ("runorder".equals(footer.getLink_value())) {
                // Same login gate as "myorder"; this fragment is created directly through
                // FragmentOrder.newInstance rather than through the router.
                if (LoginGuard.getInstance().checkLogin(activity)) {
                    if (runOrderFragment == null) {
                        runOrderFragment = FragmentOrder.newInstance();
                        transaction.add(containerId, runOrderFragment);
                    } else {
                        transaction.show(runOrderFragment);
                    }
                }

            } else if ("pt_buy".equals(footer.getLink_value())) {
                if (ptBuyFragment == null) {
                    ptBuyFragment = (Fragment) ARouter.getInstance()
                            .build("/beltanex/main/buyfragment").navigation();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("adcode"));
                    // adcode is read from the login store only once, when the fragment is created,
                    // so a later change in the store does not reach the cached fragment.
                    bundle.putString("adcode", PrefsStore.getLoginStore().getStringOrEmpty("adcode"));
                    ptBuyFragment.setArguments(bundle);
                    transaction.add(containerId, ptBuyFragment);
                } else {
                    transaction.show(ptBuyFragment);
                }

            } else if ("pt_queue".equals(footer.getLink_value())) {
                if (ptQueueFragment == null) {
                    // Same route and argument layout as pt_buy, with type 3 as the only
                    // difference.
                    ptQueueFragment = (Fragment) ARouter.getInstance()
                            .build("/beltanex/main/buyfragment").navigation();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 3);
                    EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("adcode"));
                    bundle.putString("adcode", PrefsStore.getLoginStore().getStringOrEmpty("adcode"));
                    ptQueueFragment.setArguments(bundle);
                    transaction.add(containerId, ptQueueFragment);
                } else {
                    transaction.show(ptQueueFragment);
                }

            } else if ("pt_help".equals(footer.getLink_value())) {
                if (ptHelpFragment == null) {
                    // Same route and argument layout as pt_buy, with type 4 as the only
                    // difference.
                    ptHelpFragment = (Fragment) ARouter.getInstance()
                            .build("/beltanex/main/buyfragment").navigation();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 4);
                    EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("adcode"));
                    bundle.putString("adcode", PrefsStore.getLoginStore().getStringOrEmpty("adcode"));
                    ptHelpFragment.setArguments(bundle);
                    transaction.add(containerId, ptHelpFragment);
                } else {
                    transaction.show(ptHelpFragment);
                }
            }

        } else if ("special".equals(footer.getLink_linktype())) {
            if (specialFragment == null) {
                // The link value and carLoc are used only on first creation; a later special entry
                // with a different value shows this first instance.
                specialFragment = SpecialFragment.newInstance(footer.getLink_value(), carLoc);
                transaction.add(containerId, specialFragment);
            } else {
                transaction.show(specialFragment);
            }

        } else if ("goodscat".equals(footer.getLink_linktype())
                || "shopcat".equals(footer.getLink_linktype())) {

            // One field serves both goodscat and shopcat, so the class id from the first tapped
            // entry stays in use.
            if (searchResultFragment == null) {
                searchResultFragment = SearchResultFragment.newInstance();

                Bundle bundle = new Bundle();
                // shopcat entries send their link value as shopClassId and goodscat entries send
                // it as goodsClassId.
                if ("shopcat".equals(footer.getLink_linktype())) {
                    bundle.putString("shopClassId", footer.getLink_value());
                    bundle.putString("type", "waimai");
                } else {
                    bundle.putString("goodsClassId", footer.getLink_value());
                }
                // A Bundle key holds one value, so this call replaces the earlier "type" and the
                // fragment receives the footer's shop type in both cases.
                bundle.putString("type", footer.getLink_shoptype());
                searchResultFragment.setArguments(bundle);
                transaction.add(containerId, searchResultFragment);

            } else {
                transaction.show(searchResultFragment);
            }

        } else if ("cart".equals(footer.getLink_linktype())) {

            // Same behavior and shared field as the page "cart" entry, again only for the market
            // shop type.
            if ("market".equals(footer.getLink_shoptype())) {
                if (cartFragment == null) {
                    Fragment fragment = (Fragment) ARouter.getInstance()
                            .build("/mall/main/cart/fra").navigation();
                    transaction.add(containerId, fragment);
                    cartFragment = fragment;
                } else {
                    transaction.show(cartFragment);
                }
            }

        } else if ("allcat".equals(footer.getLink_linktype())) {

            if ("market".equals(footer.getLink_shoptype())) {
                if (classificationFragment == null) {
                    classificationFragment = (Fragment) ARouter.getInstance()
                            .build("/mall/main/classification/fragment").navigation();
                    Bundle bundle = new Bundle();
                    // Unlike the page "allcat" entry, this link type also passes the link value as
                    // "id" next to carLoc.
                    bundle.putString("id", footer.getLink_value());
                    bundle.putIntArray("carLoc", carLoc);
                    classificationFragment.setArguments(bundle);
                    transaction.add(containerId, classificationFragment);
                } else {
                    transaction.show(classificationFragment);
                }
            }

        } else if ("weblink".equals(footer.getLink_linktype())) {

            // Web links open only for the "all" shop type; any other shop type does nothing.
            if ("all".equals(footer.getLink_shoptype())) {
                if (!footer.getLink_value().startsWith("http")
                        && !footer.getLink_value().startsWith("https")) {
                    ToastUtils2.show("链接地址错误");
                } else {
                    Uri uri = Uri.parse(footer.getLink_value());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // The browser application id extra, set to this app's package name, lets a
                    // browser reuse one window for links opened from this app.
                    intent.putExtra("com.android.browser.application_id", activity.getPackageName());
                    // startActivity throws ActivityNotFoundException if no installed app can view
                    // the parsed URI.
                    activity.startActivity(intent);
                }
            }

        } else if ("waitercat".equals(footer.getLink_linktype())) {
            // Same route as attendantlist but a separate field and an "id" argument set from the
            // link value.
            if (waiterFragment == null) {
                waiterFragment = (Fragment) ARouter.getInstance()
                        .build("/homeservice/fragtechnicianlist").navigation();
                Bundle bundle = new Bundle();
                bundle.putString("id", footer.getLink_value());
                waiterFragment.setArguments(bundle);
                transaction.add(containerId, waiterFragment);
            } else {
                transaction.show(waiterFragment);
            }
        }
    }

    /**
     * Records a hide on transaction for the caller's homeSecondFragment and for each field that is
     * not null, without committing; fragments that are not held in a field or passed in stay as
     * they are.
     */
    public void hideAllFragments(HomeSecondFragment homeSecondFragment, FragmentTransaction transaction) {
        // The caller's home instance is not held in any field, so it has to be passed in to be
        // hidden.
        if (homeSecondFragment != null) {
            transaction.hide(homeSecondFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
        if (icityFragment != null) {
            transaction.hide(icityFragment);
        }
        if (grouponFragment != null) {
            transaction.hide(grouponFragment);
        }
        if (hotelFragment != null) {
            transaction.hide(hotelFragment);
        }
        if (marketFragment != null) {
            transaction.hide(marketFragment);
        }
        // Hidden only when this field has been set from outside, since showFooterLink never
        // assigns it.
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (waimaiyuFragment != null) {
            transaction.hide(waimaiyuFragment);
        }
        if (classificationFragment != null) {
            transaction.hide(classificationFragment);
        }
        if (cartFragment != null) {
            transaction.hide(cartFragment);
        }
        if (couponFragment != null) {
            transaction.hide(couponFragment);
        }
        if (cooperationFragment != null) {
            transaction.hide(cooperationFragment);
        }
        if (specialFragment != null) {
            transaction.hide(specialFragment);
        }
        if (searchResultFragment != null) {
            transaction.hide(searchResultFragment);
        }
        if (allOrderFragment != null) {
            transaction.hide(allOrderFragment);
        }
        if (ptHelpFragment != null) {
            transaction.hide(ptHelpFragment);
        }
        if (ptQueueFragment != null) {
            transaction.hide(ptQueueFragment);
        }
        if (ptBuyFragment != null) {
            transaction.hide(ptBuyFragment);
        }
        if (shortVideoFragment != null) {
            transaction.hide(shortVideoFragment);
        }
        if (waiterFragment != null) {
            transaction.hide(waiterFragment);
        }
        // This reads the field that showFooterLink fills from its beltanexFragment parameter.
        if (beltanexFragment != null) {
            transaction.hide(beltanexFragment);
        }
        // runOrderFragment is set only after a successful login check, so until then it stays null
        // and is skipped here.
        if (runOrderFragment != null) {
            transaction.hide(runOrderFragment);
        }
        if (attendantFragment != null) {
            transaction.hide(attendantFragment);
        }
    }
}

package app.modules.mall.page;

import app.api3.MallApi;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import mall.goods2.GoodsView;

/**
 * Presenter of the mall's main screen, which hosts the home, order and cart pages in its footer
 * tabs; the pages load their own data, so it only keeps the view and the mall api.
 */
public class MallMainPresenter extends BasePresenter {

    public GoodsView view;
    public MallApi api;

    public MallMainPresenter(LoadingView view, MallApi api) {
        this.view = (GoodsView) view;
        this.api = api;
    }
}

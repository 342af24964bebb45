/*
 * Requests one page of the music list and hands any non-null result to the screen, which must
 * implement MusicListView. The observer tells the screen the request is over on both completion
 * and error. It does this before passing the event on to the base observer.
 */
package app.shortvideo.music;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.shortvideo.bean.MusicBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.EmptyUtils;
import app.util.RequestParams;
import app.video.api.VideoApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SearchMusicPresenter extends BasePresenter {
    public MusicListView listView;
    public VideoApi api;

    public SearchMusicPresenter(LoadingView loadingView, VideoApi api) {
        // The cast throws ClassCastException unless the given view also implements MusicListView.
        this.listView = (MusicListView) loadingView;
        this.api = api;
    }

    public void searchMusic(int page, int pageSize, String searchWord, int type) {
        HashMap<String, String> map = RequestParams.create(null,false);
        map.put("page", String.valueOf(page));
        map.put("count", String.valueOf(pageSize));
        // keywords is added only when EmptyUtils.isEmpty2 reports the search word as non-empty;
        // otherwise the map holds page, count and type plus whatever RequestParams.create adds.
        if (!EmptyUtils.isEmpty2(searchWord)) {
            map.put("keywords", searchWord);
        }
        map.put("type", String.valueOf(type));
        api.getMusicList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<MusicBean>>(listView,true) {
                    @Override
                    public void showError(ErrorType type) {
                        listView.onComplete();
                        super.showError(type);
                     }

                    @Override
                    public void onComplete() {
                        listView.onComplete();
                        super.onComplete();
                    }

                    @Override
                    public void onSuccess(BaseResult<MusicBean> t) {
                        // A reply whose msg is null is dropped without a callback; otherwise the
                        // page number from this request is passed along with the result.
                        MusicBean mb =  t.getMsg();
                        if (mb != null){
                            listView.onMusicSelected(mb,page);
                        }
                    }
                });
    }
}

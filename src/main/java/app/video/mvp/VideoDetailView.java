/*
 * Callbacks that ShortVideoPresenter drives on the main thread: video lists, rewards, follow
 * outcomes, login prompts, load completion and share URLs.
 */
package app.video.mvp;

import com.brirorex.baselib.bean.UserVideodetalBean;

import app.base2.LoadingView;

import java.util.List;

public interface VideoDetailView extends LoadingView {
  void showVideoList(List<UserVideodetalBean> videoDetailInfos, boolean isRefresh);

  void showReward(int type, UserVideodetalBean.Reward reward, boolean isReceive);

  void onFollowResult(boolean isSuccess);

  void onLoginRequired();

  void onLoadComplete();

  void showShareUrl(String shareUrl);
}

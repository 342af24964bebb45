package app.agent;

import com.brirorex.common.bean.Com_User_CooperativeAgentInfo;

import app.base2.LoadingView;

/**
 * {@link AgentPresenter} 的回调接口。
 */
public interface AgentView extends LoadingView {

    /**
     * 代理信息加载成功
     */
    void showAgentInfo(Com_User_CooperativeAgentInfo info);

    /**
     * 入驻申请提交成功后的返回信息
     */
    void showSubmitResult(String msg);
}

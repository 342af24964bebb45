package app.callback;

// 默认实现，可扩展处理
public abstract class DefaultCallback implements ResponseCallback {

    // 请求完成处理
    public void finish() {
        // 默认什么都不做，可被子类覆盖
    }
}

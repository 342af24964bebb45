package app.datelabel;

/**
 * 生成文本的数据源接口
 */
public interface TextSource {

    /**
     * 返回文本
     * @return 文本
     */
    public String text();
}

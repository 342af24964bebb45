/*
 * Text source that returns the fixed string it was given at construction.
 */
package app.datelabel;

/**
 * 静态文本，不会根据用户输入变化
 */
public class StaticText implements TextSource {

    public String text;

    public StaticText(String text){
        this.text = text;
    }

    @Override
    public String text() {
        return this.text;
    }
}

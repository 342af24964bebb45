/*
 * Formats one date or time part as a label: unitPattern picks a suffix pattern by unit, and text
 * fills that pattern with the value.
 */
package app.datelabel;

import java.util.Locale;

/**
 * 时间控件的单位元素，根据单位内容设置文本的显示
 */
public class DateUnitText implements TextSource{

    /**
     * 单位类型：0年 1月 2日 3时 4分
     */
    public int unit;

    /**
     * 标签表示的数字值
     */
    public int value;

    public DateUnitText(int unit, int value){
        this.unit = unit;
        this.value = value;
    }

    @Override
    public String text() {
        // Values below 10 get a leading zero, so unit 1 with value 5 gives "05月". A unit outside 0
        // to 4 yields an empty pattern, so the resulting text is empty.
        return String.format(Locale.CHINA,unitPattern(), value < 10 ? "0" + value : "" + value);
    }

    /**
     * 根据单位返回标签格式
     * @return 标签格式
     */
    public final String unitPattern(){
        String pattern ="";

        switch (unit){
            case 0:
                pattern = "%s年";
                break;
            case 1:
                pattern = "%s月";
                break;
            case 2:
                pattern = "%s日";
                break;
            case 3:
                pattern = "%s时";
                break;
            case 4:
                pattern = "%s分";
                break;
        }

        return pattern;
    }

    public int getValue(){
        return value;
    }
}

/*
 * Plain holder for one shooting filter or beauty setting. Only value can change after
 * construction, through setValue.
 */
package app.main.video.filter;

/**
 * 拍摄用的一项滤镜或美颜：type 1 为滤镜、2 为美颜，id 为该类里的编号，value 为强度，
 * name、iconRes 为显示名称的字符串资源和图标（美颜无图标，为 0）
 */
public class FilterItem {

    public int type;
    public int id;
    public int value;
    public int name;
    public int iconRes;

    public FilterItem(int type, int id, int value, int name, int iconRes) {
        this.type = type;
        this.id = id;
        // value is the only field with a setter, so the strength can be adjusted in place while
        // type, id, name and icon stay fixed.
        this.value = value;
        this.name = name;
        this.iconRes = iconRes;
    }

    public int getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getName() {
        return name;
    }

    public int getIconRes() {
        return iconRes;
    }
}

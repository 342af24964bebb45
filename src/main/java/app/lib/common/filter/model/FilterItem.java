package app.lib.common.filter.model;

import java.io.Serializable;

/**
 * 筛选菜单里的一个选项：编号和显示名称
 */
public class FilterItem implements Serializable {

    public int id;
    public String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

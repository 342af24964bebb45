package app.lib.common.filter.model;

import com.brirorex.common.filtertab.bean.BaseFilterBean;

import java.util.List;

/**
 * 筛选菜单里的一组：编号、名称、店铺类型和它的子项。children 在加入第一个子项前为 null。
 */
public class FilterGroup extends BaseFilterBean {

    public int id;
    public String name;
    public String shopType;
    public int selecteStatus;
    public List<FilterItem> children;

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

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public List<FilterItem> getChildren() {
        return children;
    }

    public void setChildren(List<FilterItem> children) {
        this.children = children;
    }

    @Override
    public String getItemName() {
        return name;
    }

    @Override
    public String getItemCode() {
        return "" + id;
    }

    @Override
    public int getSelecteStatus() {
        return selecteStatus;
    }

    @Override
    public void setSelecteStatus(int selecte) {
        this.selecteStatus = selecte;
    }

    @Override
    public List getChildList() {
        return children;
    }

    @Override
    public String getSortTitle() {
        return name;
    }

    @Override
    public String getSortKey() {
        return "" + id;
    }
}

package app.lib.common.filter.model;

import com.brirorex.common.filtertab.bean.BaseFilterBean;

import java.io.Serializable;
import java.util.List;

/**
 * 筛选菜单里的一个选项：编号、显示名称和店铺类型
 */
public class FilterItem extends BaseFilterBean implements Serializable {

    public int id;
    public String name;
    public String shopType;
    public int selecteStatus;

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
        return null;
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

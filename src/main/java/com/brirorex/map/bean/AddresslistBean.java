/*
 * Models an address-list payload holding two lists of the same nested entry type. Each entry has
 * display helpers that join its name and phone, or its three address parts, into one string. Both
 * the outer and inner types are Serializable, so they can be placed in an Intent or Bundle.
 */
package com.brirorex.map.bean;

import app.util.EmptyUtils;

import java.io.Serializable;
import java.util.List;

public class AddresslistBean implements Serializable {
    public List<AddressAddresslistBean> address_addresslist;
    public List<AddressAddresslistBean> address_addresslistpart;

    public List<AddressAddresslistBean> getAddress_addresslist() {
        return address_addresslist;
    }

    public List<AddressAddresslistBean> getAddress_addresslistpart() {
        return address_addresslistpart;
    }

    /**
     * One address entry; only tagname, areaaddress and addresslnglat have setters, and the other
     * fields are set by direct assignment.
     */
    public static class AddressAddresslistBean implements Serializable {
        public String id;
        public String uid;
        public String username;
        public String phone;
        public String otherphone;
        public String address;
        public String detaddress;
        public String areacode;
        public String areaids;
        public String tag;
        public String tagname;
        public String addresslnglat;
        public String is_main;
        public String sex;
        public String contactname;
        public String mapaddress;
        public String areaaddress;
        public String use_title;
        /**
         * The only numeric field; as a primitive int it reads 0 when never assigned, unlike the
         * String fields, which read null.
         */
        public int can_use;

        /**
         * Joins the name and the phone, adding a separating space only when EmptyUtils.isEmpty2
         * reports the name as non-empty, so "Ann" and "555" give "Ann 555".
         */
        public String ConsigneePhoneText() {
            String name = getUsername();
            String phone = getPhone();
            return name + (EmptyUtils.isEmpty2(name) ? "" : " ") + phone;
        }

        /**
         * Concatenates area, address and detail in that order with no separator, so "A", "B" and
         * "C" give "ABC"; callers get the stored pieces back to back.
         */
        public String getAddressText() {
            String areaaddress = getAreaaddress();
            String address = getAddress();
            String detaddress = getDetaddress();
            return areaaddress + address + detaddress;
        }

        public String getTagname() {
            return tagname;
        }

        public void setTagname(String tagname) {
            this.tagname = tagname;
        }

        public String getAreaaddress() {
            return areaaddress;
        }

        public void setAreaaddress(String areaaddress) {
            this.areaaddress = areaaddress;
        }

        public String getIs_main() {
            return is_main;
        }

        public String getSex() {
            return sex;
        }

        public String getContactname() {
            return contactname;
        }

        public String getMapaddress() {
            return mapaddress;
        }

        public String getUse_title() {
            return use_title;
        }

        public int getCan_use() {
            return can_use;
        }

        public String getAddresslnglat() {
            return addresslnglat;
        }

        public void setAddresslnglat(String addresslnglat) {
            this.addresslnglat = addresslnglat;
        }

        public String getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getDetaddress() {
            return detaddress;
        }

        public String getAreacode() {
            return areacode;
        }

        public String getAreaids() {
            return areaids;
        }

        public String getTag() {
            return tag;
        }
    }
}

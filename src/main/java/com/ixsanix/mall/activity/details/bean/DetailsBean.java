/*
 * Holds a deserialisable list of detail rows. Each row carries raw string fields for time,
 * commission, name, content and a colour, and builds a styled label from its name, content and
 * colour.
 */
package com.ixsanix.mall.activity.details.bean;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import app.util.ColorUtil;
import app.util.EmptyUtils;

import java.io.Serializable;
import java.util.List;

public class DetailsBean implements Serializable {

    public List<DetailsListBean> list;

    public List<DetailsListBean> getList() {
        return list;
    }



    /**
     * As a non-static inner class, each row keeps a reference to its enclosing DetailsBean.
     */
    public class DetailsListBean implements Serializable {

        public String addtime;
        public String commission;
        public String content;
        public String datetime;
        public String fontcolor;
        public String id;
        public String name;

        public String getAddtime() {
            return addtime;
        }

        public String getCommission() {
            return commission;
        }

        public String getContent() {
            return content;
        }


        public String getDatetime() {
            return datetime;
        }


        public String getFontcolor() {
            return fontcolor;
        }


        public String getId() {
            return id;
        }


        public String getName() {
            return name;
        }


        /**
         * The name, followed by the content in parentheses coloured with the font colour when there is content.
         */
        public SpannableStringBuilder getRewardSource() {
            SpannableStringBuilder builder = new SpannableStringBuilder("");

            // The name comes first, so a name "Sign in" with content "x2" yields "Sign in(x2)";
            // with empty content only the name is returned.
            builder.append(getName());
            if (EmptyUtils.isNotEmpty(getContent())) {
                // start marks where the parenthesised part begins, so only that part, not the
                // name, gets the colour span.
                int start = builder.length();
                builder.append("(" + getContent() + ")");
                // EXCLUSIVE_EXCLUSIVE keeps text appended later from inheriting the colour, which
                // is parsed from fontcolor through parseColorOrDefault.
                builder.setSpan(new ForegroundColorSpan(ColorUtil.parseColorOrDefault(getFontcolor())), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return builder;

        }
    }
}

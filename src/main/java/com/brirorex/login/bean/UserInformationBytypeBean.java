package com.brirorex.login.bean;

/**
 * A site text by type (user agreement, privacy policy…): its title and its HTML content.
 */
public class UserInformationBytypeBean {

    public InformationBean information;

    public InformationBean getInformationBean() {
        return information;
    }

    public static class InformationBean {
        public String title;
        public String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}

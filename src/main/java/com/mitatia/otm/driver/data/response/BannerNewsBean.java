/*
 * Groups two lists, banner entries and news entries, and each item holds a photo, page and title
 * as strings. The two nested types have the same three fields but are separate classes. An item of
 * one kind therefore cannot be put into the other list without copying its fields.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

public class BannerNewsBean {
    private List<ListBannerBean> listBanner;
    private List<ListNewsBean> listNews;

    public List<ListBannerBean> getListBanner() {
        return listBanner;
    }

    public void setListBanner(List<ListBannerBean> listBanner) {
        this.listBanner = listBanner;
    }

    public List<ListNewsBean> getListNews() {
        return listNews;
    }

    public void setListNews(List<ListNewsBean> listNews) {
        this.listNews = listNews;
    }

    /**
     * Fields are plain strings; photo and page are stored as given, with no check of their form.
     */
    public static class ListBannerBean {
        private String photo;
        private String page;
        private String title;

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Declared apart from ListBannerBean even though the fields match, which keeps the element
     * types of the two lists distinct.
     */
    public static class ListNewsBean {
        private String page;
        private String title;
        private String photo;

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }
    }
}

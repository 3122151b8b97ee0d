/*
 * Paged list of evaluation results: a total count and a list of nested ListBean entries. Only
 * ListBean is Parcelable; the outer holder is not, so single entries can go into a Parcel but a
 * whole page cannot as is. Each entry writes its eight strings in one fixed order and reads them
 * back in that same order.
 */
package com.mitatia.otm.driver.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class EvaluateResultBean {
    /**
     * Primitive int defaulting to 0, kept separate from the size of list.
     */
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so an entry can be parcelled on its own without the outer holder.
     */
    public static class ListBean implements Parcelable {
        private String year;
        private String quarterlyOrOnthly;
        private String level;
        private String levelCode;
        private String id;
        /**
         * attribute01 to attribute03 are generic strings; the class gives them no meaning.
         */
        private String attribute01;
        private String attribute02;
        private String attribute03;

        /**
         * Sole constructor, so no no-argument constructor exists. Reads must match the order in
         * writeToParcel field for field, or values land in the wrong fields.
         */
        protected ListBean(Parcel in) {
            year = in.readString();
            quarterlyOrOnthly = in.readString();
            level = in.readString();
            levelCode = in.readString();
            id = in.readString();
            attribute01 = in.readString();
            attribute02 = in.readString();
            attribute03 = in.readString();
        }

        /**
         * Platform hook, looked up by name, that rebuilds entries from a Parcel and allocates
         * arrays of them.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getQuarterlyOrOnthly() {
            return quarterlyOrOnthly;
        }

        public void setQuarterlyOrOnthly(String quarterlyOrOnthly) {
            this.quarterlyOrOnthly = quarterlyOrOnthly;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getLevelCode() {
            return levelCode;
        }

        public void setLevelCode(String levelCode) {
            this.levelCode = levelCode;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAttribute01() {
            return attribute01;
        }

        public void setAttribute01(String attribute01) {
            this.attribute01 = attribute01;
        }

        public String getAttribute02() {
            return attribute02;
        }

        public void setAttribute02(String attribute02) {
            this.attribute02 = attribute02;
        }

        public String getAttribute03() {
            return attribute03;
        }

        public void setAttribute03(String attribute03) {
            this.attribute03 = attribute03;
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order defines the parcel layout shared with the constructor. Null strings
            // are written and read back as null.
            dest.writeString(year);
            dest.writeString(quarterlyOrOnthly);
            dest.writeString(level);
            dest.writeString(levelCode);
            dest.writeString(id);
            dest.writeString(attribute01);
            dest.writeString(attribute02);
            dest.writeString(attribute03);
        }
    }
}

/*
 * Holds the home screen carousel entries with their own code and msg, and prints itself and each
 * entry through toString overrides.
 */
package net.evderen.gugong.model;

import java.util.List;

public class HomeResult extends BaseResult{

    /**
     * These hide BaseResult's code and msg: code is an int here but a String there, so which field
     * is read depends on whether the reference is typed HomeResult or BaseResult.
     */
    public int code;
    public String msg;
    public List<HomeLunboBean> home_lunbo;

    @Override
    public String toString() {
        // Prints this class's int code and msg, not the inherited ones, and the list through each
        // HomeLunboBean's own toString.
        return "HomeResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", home_lunbo=" + home_lunbo +
                '}';
    }

    public static class HomeLunboBean {

        public String id;
        public String img_back;
        public String title;
        public String to_url;
        public String type;
        public String sort;
        public String create_time;

        @Override
        public String toString() {
            return "HomeLunboBean{" +
                    "id='" + id + '\'' +
                    ", img_back='" + img_back + '\'' +
                    ", title='" + title + '\'' +
                    ", to_url='" + to_url + '\'' +
                    ", type='" + type + '\'' +
                    ", sort='" + sort + '\'' +
                    ", create_time='" + create_time + '\'' +
                    '}';
        }
    }
}

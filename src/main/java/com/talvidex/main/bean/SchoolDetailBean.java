/*
 * Holds the details of one school as a tree of plain Serializable objects: an outer bean with five
 * nested part beans, two of which carry lists of further nested beans for year-and-ranking pairs
 * and title-and-score pairs. There is no logic. Every field starts as null through the implicit
 * no-argument constructor and changes only through its setter, and each getter returns the stored
 * reference itself. Because all nested classes are static and Serializable, the whole tree can go
 * through Java serialization as long as the list objects and their contents are serializable too.
 */
package com.talvidex.main.bean;

import java.io.Serializable;
import java.util.List;

public class SchoolDetailBean implements Serializable {

    /**
     * Each part stays null until its setter is called, so callers should check it before reading
     * nested values.
     */
    private Part1Bean part1;
    private Part2Bean part2;
    private Part3Bean part3;
    private Part4Bean part4;
    private Part5Bean part5;
    /**
     * The wildcard element type means reads yield only Object and nothing but null can be added
     * through this reference, so callers must cast elements themselves.
     */
    private List<?> bk_reason;
    private List<String> satisfy_con;

    public List<?> getBk_reason() {
        return bk_reason;
    }

    public Part1Bean getPart1() {
        return part1;
    }

    public Part2Bean getPart2() {
        return part2;
    }

    public Part3Bean getPart3() {
        return part3;
    }

    public Part4Bean getPart4() {
        return part4;
    }

    public Part5Bean getPart5() {
        return part5;
    }

    public List<String> getSatisfy_con() {
        return satisfy_con;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through this bean.
     */
    public void setBk_reason(List<?> bk_reason) {
        this.bk_reason = bk_reason;
    }

    public void setPart1(Part1Bean part1) {
        this.part1 = part1;
    }

    public void setPart2(Part2Bean part2) {
        this.part2 = part2;
    }

    public void setPart3(Part3Bean part3) {
        this.part3 = part3;
    }

    public void setPart4(Part4Bean part4) {
        this.part4 = part4;
    }

    public void setPart5(Part5Bean part5) {
        this.part5 = part5;
    }

    public void setSatisfy_con(List<String> satisfy_con) {
        this.satisfy_con = satisfy_con;
    }

    public static class Part1Bean implements Serializable {

        private String participate;
        /**
         * Held as a String, so numeric use needs parsing, which throws NumberFormatException on
         * empty or non-numeric text.
         */
        private String recNum;

        public String getParticipate() {
            return participate;
        }

        public String getRecNum() {
            return recNum;
        }

        public void setParticipate(String participate) {
            this.participate = participate;
        }

        public void setRecNum(String recNum) {
            this.recNum = recNum;
        }
    }

    public static class Part2Bean implements Serializable {

        private String school_email;
        private String school_phone;
        private String schoolwebsite;

        public String getSchool_email() {
            return school_email;
        }

        public String getSchool_phone() {
            return school_phone;
        }

        public String getSchoolwebsite() {
            return schoolwebsite;
        }

        public void setSchool_email(String school_email) {
            this.school_email = school_email;
        }

        public void setSchool_phone(String school_phone) {
            this.school_phone = school_phone;
        }

        public void setSchoolwebsite(String schoolwebsite) {
            this.schoolwebsite = schoolwebsite;
        }
    }

    public static class Part3Bean implements Serializable {

        private String school_history;
        private String school_info;

        public String getSchool_history() {
            return school_history;
        }

        public String getSchool_info() {
            return school_info;
        }

        public void setSchool_history(String school_history) {
            this.school_history = school_history;
        }

        public void setSchool_info(String school_info) {
            this.school_info = school_info;
        }
    }

    public static class Part4Bean implements Serializable {
        /**
         * Both lists hold year-and-ranking pairs of the same shape, but the element types are
         * distinct classes, so a list of one cannot be assigned to the other.
         */
        private List<ArwuHistBean> arwu_hist;
        private List<BcurHistBean> bcur_hist;

        public List<ArwuHistBean> getArwu_hist() {
            return arwu_hist;
        }

        public List<BcurHistBean> getBcur_hist() {
            return bcur_hist;
        }

        /**
         * Stores the given list as is, and a null here makes the getter return null.
         */
        public void setArwu_hist(List<ArwuHistBean> arwu_hist) {
            this.arwu_hist = arwu_hist;
        }

        public void setBcur_hist(List<BcurHistBean> bcur_hist) {
            this.bcur_hist = bcur_hist;
        }

        public static class ArwuHistBean implements Serializable {

            /**
             * Both values are text, so sorting by year compares characters rather than numbers:
             * "999" sorts after "2020" because '9' is greater than '2'.
             */
            private String ranking;
            private String year;

            public String getRanking() {
                return ranking;
            }

            public String getYear() {
                return year;
            }

            public void setRanking(String ranking) {
                this.ranking = ranking;
            }

            public void setYear(String year) {
                this.year = year;
            }
        }

        public static class BcurHistBean implements Serializable {

            /**
             * Same fields and String-typed ranking and year as ArwuHistBean, with the same
             * text-comparison behavior when sorting.
             */
            private String ranking;
            private String year;

            public String getRanking() {
                return ranking;
            }

            public String getYear() {
                return year;
            }

            public void setRanking(String ranking) {
                this.ranking = ranking;
            }

            public void setYear(String year) {
                this.year = year;
            }
        }
    }

    public static class Part5Bean implements Serializable {
        /**
         * Nothing in this class ties the sizes or order of labels and score_list together, so
         * pairing them by index is up to the caller.
         */
        private List<String> labels;
        private List<ScoreListBean> score_list;

        public List<String> getLabels() {
            return labels;
        }

        public List<ScoreListBean> getScore_list() {
            return score_list;
        }

        public void setLabels(List<String> labels) {
            this.labels = labels;
        }

        public void setScore_list(List<ScoreListBean> score_list) {
            this.score_list = score_list;
        }

        public static class ScoreListBean implements Serializable {

            /**
             * The score is kept as text, so arithmetic or numeric ordering needs a parse that can
             * fail on empty or non-numeric values.
             */
            private String score;
            private String title;

            public String getScore() {
                return score;
            }

            public String getTitle() {
                return title;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}

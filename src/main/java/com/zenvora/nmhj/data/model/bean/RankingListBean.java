/*
 * Holds one ranking response: a list of ranked entries plus a single separate entry for the user,
 * each a static nested class filled through setters. The two nested classes carry nearly the same
 * fields. The list entry adds an avatar URL and keeps the correct rate as a double, while the
 * single entry keeps it as an int. Nothing here computes or checks a rate against the answer
 * counts; every value is stored exactly as given.
 */
package com.zenvora.nmhj.data.model.bean;

import java.util.List;

public class RankingListBean {


    /**
     * Null until setRank is called. getRank returns this same list object, so changes a caller
     * makes to it are visible through this bean.
     */
    private List<RankBean> rank;
    private UserRankInfoBean userRankInfo;

    public List<RankBean> getRank() {
        return rank;
    }

    public UserRankInfoBean getUserRankInfo() {
        return userRankInfo;
    }

    public void setRank(List<RankBean> rank) {
        this.rank = rank;
    }

    public void setUserRankInfo(UserRankInfoBean userRankInfo) {
        this.userRankInfo = userRankInfo;
    }

    /**
     * Static nested, so entries can be created and filled without any RankingListBean instance.
     */
    public static class RankBean {
        private int rank;
        private String nickName;
        private String headImageUrl;
        private int answerRightNum;
        /**
         * A double here, unlike UserRankInfoBean.rightRate, so a fractional rate such as 87.5 is
         * kept intact in list entries.
         */
        private double rightRate;
        private int answerNum;

        public int getAnswerNum() {
            return answerNum;
        }

        public int getAnswerRightNum() {
            return answerRightNum;
        }

        public String getHeadImageUrl() {
            return headImageUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public int getRank() {
            return rank;
        }

        public double getRightRate() {
            return rightRate;
        }

        public void setAnswerNum(int answerNum) {
            this.answerNum = answerNum;
        }

        public void setAnswerRightNum(int answerRightNum) {
            this.answerRightNum = answerRightNum;
        }

        public void setHeadImageUrl(String headImageUrl) {
            this.headImageUrl = headImageUrl;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setRightRate(double rightRate) {
            this.rightRate = rightRate;
        }
    }

    /**
     * Has no headImageUrl, unlike RankBean, so this entry cannot supply an avatar on its own.
     */
    public static class UserRankInfoBean {
        private int rank;
        private String nickName;
        private int answerRightNum;
        /**
         * An int here while RankBean uses a double, so code that copies a rate from a list entry
         * into this field must cast and loses any fraction: 87.5 becomes 87.
         */
        private int rightRate;
        private int answerNum;

        public int getAnswerNum() {
            return answerNum;
        }

        public int getAnswerRightNum() {
            return answerRightNum;
        }

        public String getNickName() {
            return nickName;
        }

        public int getRank() {
            return rank;
        }

        public int getRightRate() {
            return rightRate;
        }

        public void setAnswerNum(int answerNum) {
            this.answerNum = answerNum;
        }

        public void setAnswerRightNum(int answerRightNum) {
            this.answerRightNum = answerRightNum;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setRightRate(int rightRate) {
            this.rightRate = rightRate;
        }
    }
}

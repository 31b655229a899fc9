/*
 * Groups a user's answering-welfare data: progress and totals on the outer bean, reward parameters
 * in AnswerRewardConfigBean and task thresholds in AnswerExtractTemplateBean. Every method only
 * reads or writes one field, so the bean holds values but does not compare progress against
 * demand, draw random multipliers or run countdowns. The parts depend on each other through the
 * placeholders in the field comments. The cash amount is paid per answerTaskDemand questions of
 * the outer bean, and the multiplier strings range up to task2AddAmount of the template bean, so
 * consumers usually need both nested objects at once.
 */
package com.zenvora.nmhj.data.model.bean;

/**
 * 答题福利配置
 */

public class AnswerWelfareConfigBean {

    /**
     * 答题任务进度
     */
    private int answerTaskProgress;
    /**
     * 答题任务的要求
     */
    private int answerTaskDemand;
    /**
     * 用户答题奖励的总次数
     */
    private int userAnswerRewardNum;
    /**
     * 用户拥有的红包数量
     */
    private double userHaveRedBagNum;
    /**
     * 用户总答题数
     */
    private int userTotalAnswer;
    /**
     * 用户总正确答对数
     */
    private int userRightAnswer;
    /**
     * 用户连续答对答对天数
     */
    private int userRightAnswerDay;
    /**
     * 配置信息
     */
    private AnswerRewardConfigBean answerRewardConfig;
    /**
     * 配置模板
     */
    private AnswerExtractTemplateBean answerExtractTemplate;

    /**
     * answerTaskProgress and answerTaskDemand form a pair that the bean never compares; for
     * progress 7 and demand 10, a caller must itself work out that 3 questions remain.
     */
    public int getAnswerTaskProgress() {
        return answerTaskProgress;
    }

    public void setAnswerTaskProgress(int answerTaskProgress) {
        this.answerTaskProgress = answerTaskProgress;
    }

    public int getAnswerTaskDemand() {
        return answerTaskDemand;
    }

    public void setAnswerTaskDemand(int answerTaskDemand) {
        this.answerTaskDemand = answerTaskDemand;
    }

    public int getUserAnswerRewardNum() {
        return userAnswerRewardNum;
    }

    public void setUserAnswerRewardNum(int userAnswerRewardNum) {
        this.userAnswerRewardNum = userAnswerRewardNum;
    }

    /**
     * Unlike the int counters, this one is a double, so fractional amounts such as 0.5 are kept;
     * equality tests on it are subject to floating-point rounding.
     */
    public double getUserHaveRedBagNum() {
        return userHaveRedBagNum;
    }

    public void setUserHaveRedBagNum(double userHaveRedBagNum) {
        this.userHaveRedBagNum = userHaveRedBagNum;
    }

    /**
     * Total and right-answer counts are independent ints. Nothing keeps userRightAnswer at or
     * below userTotalAnswer, and an accuracy ratio computed from them must guard against a total
     * of 0.
     */
    public int getUserTotalAnswer() {
        return userTotalAnswer;
    }

    public void setUserTotalAnswer(int userTotalAnswer) {
        this.userTotalAnswer = userTotalAnswer;
    }

    public int getUserRightAnswer() {
        return userRightAnswer;
    }

    public void setUserRightAnswer(int userRightAnswer) {
        this.userRightAnswer = userRightAnswer;
    }

    public int getUserRightAnswerDay() {
        return userRightAnswerDay;
    }

    public void setUserRightAnswerDay(int userRightAnswerDay) {
        this.userRightAnswerDay = userRightAnswerDay;
    }

    /**
     * Returns null until setAnswerRewardConfig is called, because the field has no initializer;
     * check it before reading defaultEcpm or the multipliers.
     */
    public AnswerRewardConfigBean getAnswerRewardConfig() {
        return answerRewardConfig;
    }

    public void setAnswerRewardConfig(AnswerRewardConfigBean answerRewardConfig) {
        this.answerRewardConfig = answerRewardConfig;
    }

    /**
     * Also null until set, for the same reason; the task thresholds and task2AddAmount live here,
     * not in the reward config.
     */
    public AnswerExtractTemplateBean getAnswerExtractTemplate() {
        return answerExtractTemplate;
    }

    public void setAnswerExtractTemplate(AnswerExtractTemplateBean answerExtractTemplate) {
        this.answerExtractTemplate = answerExtractTemplate;
    }

    /**
     * Static nested class, so it can be created without an outer instance. Its field comments name
     * answerTaskDemand from the outer bean and task2AddAmount from AnswerExtractTemplateBean, so
     * those values must be read alongside this one.
     */
    public static class AnswerRewardConfigBean {
        /**
         * 每答完{{answerTaskDemand}}道题目则可领取现金奖励,领取现金数{{defaultEcpm}}
         */
        private double defaultEcpm;
        /**
         * 观看广告红包的红包金额倍数 0-{{task2AddAmount}}倍随机
         */
        private String watchAdRedPacketMultiple;
        /**
         * 观看广告元宝的元宝倍数 0-{{task2AddAmount}}倍随机
         */
        private String watchAdYuanBaoMultiple;
        /**
         * Boolean property exposed through isActivitySwitch rather than a get-prefixed getter,
         * following the JavaBean naming convention for booleans.
         */
        private boolean activitySwitch;
        /**
         * 弹窗出来后默认的元宝数量
         */
        private int yuanBaoNum;
        /**
         * 红包多少次观看开始弹窗广告 填写 0的时候就是第一次他就开始确定广告
         */
        private int firstAutoPopupTime;
        /**
         * 观看广告后应该获得的红包数量
         */
        private int adRedBagAmount;
        /**
         * 观看广告后应该获得的元宝数量
         */
        private int adYuanBaoNum;
        /**
         * 关闭弹窗后是否走自动刷新的接口 1 是 0 否
         */
        private int redPacketPopoverCloseButton;

        /**
         * 答题页面红包弹窗关闭【{{closeButtonCountdownTime}}】秒
         */
        private int closeButtonCountdownTime;

        /**
         * Both multipliers are kept as raw strings. The bean neither parses them nor checks them
         * against the 0 to task2AddAmount range, so conversion and bounds checks happen in the
         * calling code.
         */
        public String getWatchAdRedPacketMultiple() {
            return watchAdRedPacketMultiple;
        }

        public void setWatchAdRedPacketMultiple(String watchAdRedPacketMultiple) {
            this.watchAdRedPacketMultiple = watchAdRedPacketMultiple;
        }

        public String getWatchAdYuanBaoMultiple() {
            return watchAdYuanBaoMultiple;
        }

        public void setWatchAdYuanBaoMultiple(String watchAdYuanBaoMultiple) {
            this.watchAdYuanBaoMultiple = watchAdYuanBaoMultiple;
        }

        /**
         * A double, so the per-batch cash amount keeps fractions; per the field comment, with
         * answerTaskDemand 10 and defaultEcpm 0.3, each 10 answered questions correspond to 0.3.
         */
        public double getDefaultEcpm() {
            return defaultEcpm;
        }

        public void setDefaultEcpm(double defaultEcpm) {
            this.defaultEcpm = defaultEcpm;
        }

        public boolean isActivitySwitch() {
            return activitySwitch;
        }

        public void setActivitySwitch(boolean activitySwitch) {
            this.activitySwitch = activitySwitch;
        }

        public int getFirstAutoPopupTime() {
            return firstAutoPopupTime;
        }

        public void setFirstAutoPopupTime(int firstAutoPopupTime) {
            this.firstAutoPopupTime = firstAutoPopupTime;
        }

        public int getAdRedBagAmount() {
            return adRedBagAmount;
        }

        public void setAdRedBagAmount(int adRedBagAmount) {
            this.adRedBagAmount = adRedBagAmount;
        }

        /**
         * An int flag, not a boolean: the setter stores any value, and only 1 and 0 have the
         * meanings given in the field comment.
         */
        public int getRedPacketPopoverCloseButton() {
            return redPacketPopoverCloseButton;
        }

        public void setRedPacketPopoverCloseButton(int redPacketPopoverCloseButton) {
            this.redPacketPopoverCloseButton = redPacketPopoverCloseButton;
        }

        public int getAdYuanBaoNum() {
            return adYuanBaoNum;
        }

        public void setAdYuanBaoNum(int adYuanBaoNum) {
            this.adYuanBaoNum = adYuanBaoNum;
        }

        public int getYuanBaoNum() {
            return yuanBaoNum;
        }

        public void setYuanBaoNum(int yuanBaoNum) {
            this.yuanBaoNum = yuanBaoNum;
        }

        public int getCloseButtonCountdownTime() {
            return closeButtonCountdownTime;
        }

        public void setCloseButtonCountdownTime(int closeButtonCountdownTime) {
            this.closeButtonCountdownTime = closeButtonCountdownTime;
        }
    }

    /**
     * Task template with two tasks: task1 and task2 each pair an answer count with an extract
     * countdown, while only task 2 has an add amount. priorLevel and answersDoubleInterval sit
     * beside them with no logic tying them together.
     */
    public static class AnswerExtractTemplateBean {

        private int answersDoubleInterval;
        private String name;
        /**
         * 优先级配置 1-超过可以领的 ，2-超过
         */
        private int priorLevel;
        private int task1Answer;
        private int task1ExtractCountdown;
        /**
         * 任务2单次任务奖励的倍数 0-20的随机
         */
        private double task2AddAmount;
        private int task2Answer;
        /**
         * 任务二的倒计时
         */
        private int task2ExtractCountdown;


        public int getAnswersDoubleInterval() {
            return answersDoubleInterval;
        }

        public void setAnswersDoubleInterval(int answersDoubleInterval) {
            this.answersDoubleInterval = answersDoubleInterval;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPriorLevel() {
            return priorLevel;
        }

        public void setPriorLevel(int priorLevel) {
            this.priorLevel = priorLevel;
        }

        public int getTask1Answer() {
            return task1Answer;
        }

        public void setTask1Answer(int task1Answer) {
            this.task1Answer = task1Answer;
        }

        public int getTask1ExtractCountdown() {
            return task1ExtractCountdown;
        }

        public void setTask1ExtractCountdown(int task1ExtractCountdown) {
            this.task1ExtractCountdown = task1ExtractCountdown;
        }

        /**
         * Upper bound for the random multipliers described on AnswerRewardConfigBean. No code here
         * draws the random value, so with task2AddAmount 20 the caller picks a multiple between 0
         * and 20.
         */
        public double getTask2AddAmount() {
            return task2AddAmount;
        }

        public void setTask2AddAmount(double task2AddAmount) {
            this.task2AddAmount = task2AddAmount;
        }

        public int getTask2Answer() {
            return task2Answer;
        }

        public void setTask2Answer(int task2Answer) {
            this.task2Answer = task2Answer;
        }

        public int getTask2ExtractCountdown() {
            return task2ExtractCountdown;
        }

        public void setTask2ExtractCountdown(int task2ExtractCountdown) {
            this.task2ExtractCountdown = task2ExtractCountdown;
        }
    }
}

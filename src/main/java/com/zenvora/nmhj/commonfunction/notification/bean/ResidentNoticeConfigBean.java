/*
 * Holds one resident notice template and a list of notice entries that reuse the element type
 * NoticeConfigBean.OrdinaryNoticeConfigVOBean. Both the outer class and the nested template class
 * implement Serializable, and the accessors only store and return references without copying or
 * checking. Both fields stay null until a setter runs.
 */
package com.zenvora.nmhj.commonfunction.notification.bean;

import java.io.Serializable;
import java.util.List;

/** 常驻通知配置 (getResidentNoticeConfig). */
public class ResidentNoticeConfigBean implements Serializable {
    private ResidentNoticeTemplateVOBean residentNoticeTemplateVO;
    /**
     * The setter keeps the caller's list itself, so later changes to that list show through the
     * getter.
     */
    private List<NoticeConfigBean.OrdinaryNoticeConfigVOBean> residentNoticeConfigVOList;

    public ResidentNoticeTemplateVOBean getResidentNoticeTemplateVO() {
        return residentNoticeTemplateVO;
    }

    public void setResidentNoticeTemplateVO(ResidentNoticeTemplateVOBean residentNoticeTemplateVO) {
        this.residentNoticeTemplateVO = residentNoticeTemplateVO;
    }

    public List<NoticeConfigBean.OrdinaryNoticeConfigVOBean> getResidentNoticeConfigVOList() {
        return residentNoticeConfigVOList;
    }

    public void setResidentNoticeConfigVOList(List<NoticeConfigBean.OrdinaryNoticeConfigVOBean> residentNoticeConfigVOList) {
        this.residentNoticeConfigVOList = residentNoticeConfigVOList;
    }

    public static class ResidentNoticeTemplateVOBean implements Serializable {
        private int loopMonitorTime;

        public int getLoopMonitorTime() {
            return loopMonitorTime;
        }

        public void setLoopMonitorTime(int loopMonitorTime) {
            this.loopMonitorTime = loopMonitorTime;
        }
    }
}

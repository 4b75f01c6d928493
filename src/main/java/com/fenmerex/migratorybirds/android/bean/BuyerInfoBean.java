/*
 * Holds a member count kept as text and a list of members, each known only by a phone number
 * string.
 */
package com.fenmerex.migratorybirds.android.bean;

import java.util.List;

/**
 * 首页滚动的购买会员信息。
 */
public class BuyerInfoBean {

    private String memberCount;
    /**
     * Null until set; memberCount is a separate value and is not derived from this list's size.
     */
    private List<MemberListBean> memberList;

    public String getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(String memberCount) {
        this.memberCount = memberCount;
    }

    public List<MemberListBean> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<MemberListBean> memberList) {
        this.memberList = memberList;
    }

    public static class MemberListBean {
        private String userBasePhone;

        public String getUserBasePhone() {
            return userBasePhone;
        }

        public void setUserBasePhone(String userBasePhone) {
            this.userBasePhone = userBasePhone;
        }
    }
}

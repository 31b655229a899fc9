/*
 * Wraps a search page configuration of up to five hot-search entries, each held in its own named
 * field of the inner value object rather than in a list. Each entry pairs a display name with two
 * ints, a drama id and a skip type; nothing here reads those ints or chooses among entries. Any
 * slot can be null, and a caller that wants the entries in order must read hotSearch1 through
 * hotSearch5 one by one.
 */
package com.zenvora.nmhj.data.model.bean;

/**
 * 搜索页配置实体类
 */
public class SearchPageConfigBean {


    /**
     * Null until set, so getSearchPageConfigVO can return null and callers must check it before
     * reading any entry.
     */
    private SearchPageConfigVOBean searchPageConfigVO;

    public SearchPageConfigVOBean getSearchPageConfigVO() {
        return searchPageConfigVO;
    }

    public void setSearchPageConfigVO(SearchPageConfigVOBean searchPageConfigVO) {
        this.searchPageConfigVO = searchPageConfigVO;
    }

    /**
     * Static nested, so it can be built without an outer instance; nothing in this class links
     * skipType values to any behaviour.
     */
    public static class HotSearchBean {
        private String hotSearchName;
        private int skipDramaId;
        private int skipType;

        public String getHotSearchName() {
            return hotSearchName;
        }

        public int getSkipDramaId() {
            return skipDramaId;
        }

        public int getSkipType() {
            return skipType;
        }

        public void setHotSearchName(String hotSearchName) {
            this.hotSearchName = hotSearchName;
        }

        public void setSkipDramaId(int skipDramaId) {
            this.skipDramaId = skipDramaId;
        }

        public void setSkipType(int skipType) {
            this.skipType = skipType;
        }
    }

    /**
     * Five fixed slots rather than a list. Adding a sixth entry means a new field and new
     * accessors, and an unused slot stays null instead of shrinking a collection.
     */
    public static class SearchPageConfigVOBean {
        private HotSearchBean hotSearch1;
        private HotSearchBean hotSearch2;
        private HotSearchBean hotSearch3;
        private HotSearchBean hotSearch4;
        private HotSearchBean hotSearch5;

        public HotSearchBean getHotSearch1() {
            return hotSearch1;
        }

        public HotSearchBean getHotSearch2() {
            return hotSearch2;
        }

        public HotSearchBean getHotSearch3() {
            return hotSearch3;
        }

        public HotSearchBean getHotSearch4() {
            return hotSearch4;
        }

        public HotSearchBean getHotSearch5() {
            return hotSearch5;
        }

        public void setHotSearch1(HotSearchBean hotSearch1) {
            this.hotSearch1 = hotSearch1;
        }

        public void setHotSearch2(HotSearchBean hotSearch2) {
            this.hotSearch2 = hotSearch2;
        }

        public void setHotSearch3(HotSearchBean hotSearch3) {
            this.hotSearch3 = hotSearch3;
        }

        public void setHotSearch4(HotSearchBean hotSearch4) {
            this.hotSearch4 = hotSearch4;
        }

        public void setHotSearch5(HotSearchBean hotSearch5) {
            this.hotSearch5 = hotSearch5;
        }
    }
}

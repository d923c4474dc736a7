/*
 * AbstractExpandableItem supplies the child list and the expanded flag, so a group's ListBean rows
 * can be shown or hidden beneath it. The fixed item types and level are what let a multi-type
 * adapter tell the two row kinds apart.
 */
package cn.garvaro.capp.model.bean.local;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 专题分组：ZhuanTiAdapter 的可展开标题行（level 0，item type 0），子项为 ListBean。
 */
public class ZhuanTiBean extends AbstractExpandableItem<ZhuanTiBean.ListBean> implements MultiItemEntity {
    private String title;

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    /**
     * 专题下的一条内容（item type 1）：标题、时间和详情链接。
     */
    public static class ListBean implements MultiItemEntity {
        private String title;
        private String time;
        private String url;

        /**
         * Returns 1 for every entry, so all children share one layout, distinct from the group's
         * 0.
         */
        @Override
        public int getItemType() {
            return 1;
        }

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public String getUrl() {
            return url;
        }

    }
}

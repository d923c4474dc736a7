/*
 * Flat record carrying the union of fields for every bundled list, so each screen reads only the
 * getters it needs and the rest stay null. Each field is read through a getter with no setter, so
 * values are filled in from outside the class. Serializable lets a whole row travel in an Intent
 * or Bundle, and MultiItemEntity exposes itemType so a multi-type adapter can choose a layout per
 * row.
 */
package cn.garvaro.capp.model.bean.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * One row of the bundled list assets (news, expos, knowledge, vehicles, buy and sell offers).
 * itemType picks the row layout of HangyeDtAdapter: 0 news, 1 header.
 */
public class LunboResponBean implements Serializable, MultiItemEntity {
    /**
     * Left unset it stays 0, so a row takes item type 0 unless its data supplies another value.
     */
    private int itemType;
    private String title;
    private String intro;
    private String typeZ;
    /**
     * Kept as a String like every field here; any date parsing is left to the caller.
     */
    private String sendtime;
    private String photo1;
    private String content;
    private String status;
    private String zccs;
    private String zcdz;
    private String zgmc;
    private String zbdw;
    private String name;
    private String equipName;
    private String companyName;
    private String htmlPathM;
    private String company;
    private String tprovince;
    /**
     * Text, not a number; a caller doing arithmetic must parse it first.
     */
    private String shippingCost;
    private String shipper;
    private String toCity;
    private String pickupTime;
    private String itemName;
    private String phone;
    private String descriptions;
    /**
     * image1 to image3 give up to three separate pictures per row instead of a list.
     */
    private String image1;
    private String image2;
    private String image3;
    private String address;
    private String receiveTime;
    private String stackArea;

    /**
     * Returns the stored field rather than a constant, unlike the beans that fix their type.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    public String getTypeZ() {
        return typeZ;
    }

    public String getSendtime() {
        return sendtime;
    }

    public String getPhoto1() {
        return photo1;
    }

    public String getContent() {
        return content;
    }

    public String getStatus() {
        return status;
    }

    public String getZccs() {
        return zccs;
    }

    public String getZcdz() {
        return zcdz;
    }

    public String getZgmc() {
        return zgmc;
    }

    public String getZbdw() {
        return zbdw;
    }

    public String getName() {
        return name;
    }

    public String getEquipName() {
        return equipName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getHtmlPathM() {
        return htmlPathM;
    }

    public String getCompany() {
        return company;
    }

    public String getTprovince() {
        return tprovince;
    }

    public String getShippingCost() {
        return shippingCost;
    }

    public String getShipper() {
        return shipper;
    }

    public String getToCity() {
        return toCity;
    }

    public String getPickupTime() {
        return pickupTime;
    }

    public String getItemName() {
        return itemName;
    }

    public String getPhone() {
        return phone;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public String getImage1() {
        return image1;
    }

    public String getImage2() {
        return image2;
    }

    public String getImage3() {
        return image3;
    }

    public String getAddress() {
        return address;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public String getStackArea() {
        return stackArea;
    }

}

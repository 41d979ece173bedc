package com.belnevia.solrifen.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * 创客订单
 */
public class MakerOrder implements Serializable, Parcelable {

    public String orderId;
    public String productImg;
    public String productTitle;
    public String productNum;
    public String totalPrice;
    public boolean isSeller;
    public String createTime;
    public List<TimeFlow> timeFlows;
    public String chartTitle;
    public List<ChartFlow> chartFlows;
    public SellerInfo sellerInfo;
    public String satisfyNum;
    public String saleNum;
    public String buyerStatus;
    public int score;
    public SellerInfo buyerInfo;
    public String sellerStatus;
    public String productId;
    public String mark;
    public String status;
    public String statusDescr;
    public String price;

    public String getOrderId() {
        return orderId;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public String getProductNum() {
        return productNum;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public boolean isSeller() {
        return isSeller;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<TimeFlow> getTimeFlows() {
        return timeFlows;
    }

    public String getChartTitle() {
        return chartTitle;
    }

    public List<ChartFlow> getChartFlows() {
        return chartFlows;
    }

    public SellerInfo getSellerInfo() {
        return sellerInfo;
    }

    public String getSatisfyNum() {
        return satisfyNum;
    }

    public String getSaleNum() {
        return saleNum;
    }

    public String getBuyerStatus() {
        return buyerStatus;
    }

    public int getScore() {
        return score;
    }

    public SellerInfo getBuyerInfo() {
        return buyerInfo;
    }

    public String getSellerStatus() {
        return sellerStatus;
    }

    public String getProductId() {
        return productId;
    }

    public String getMark() {
        return mark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusDescr(String statusDescr) {
        this.statusDescr = statusDescr;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDescr() {
        return statusDescr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    public static final Creator<MakerOrder> CREATOR = new Creator<MakerOrder>() {
        @Override
        public MakerOrder createFromParcel(Parcel in) {
            return (MakerOrder) in.readSerializable();
        }

        @Override
        public MakerOrder[] newArray(int size) {
            return new MakerOrder[size];
        }
    };

    public MakerOrder() {
    }

    public MakerOrder(String orderId) {
        this.orderId = orderId;
    }
}

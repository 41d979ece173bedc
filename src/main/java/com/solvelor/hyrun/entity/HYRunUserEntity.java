package com.solvelor.hyrun.entity;

/**
 * The signed-in runner: the run server's id and token (with its expiry in seconds), height, weight and total mileage.
 */
public class HYRunUserEntity {

    private int uid;
    private String token;
    private long tokenExpireAt;
    private int height;
    private int weight;
    private int totalMileage;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getTokenExpireAt() {
        return tokenExpireAt;
    }

    public void setTokenExpireAt(long tokenExpireAt) {
        this.tokenExpireAt = tokenExpireAt;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getTotalMileage() {
        return totalMileage;
    }

    public void setTotalMileage(int totalMileage) {
        this.totalMileage = totalMileage;
    }
}

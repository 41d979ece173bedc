/*
 * Unwraps a Wrapper response for an RxJava chain. A non-empty error field or a non-zero status
 * fails first. Then errCode 0 yields the data, and every other errCode becomes a RuntimeException
 * whose message starts with that code, so subscribers can tell the cases apart by text.
 */
package com.belnevia.solrifen.plus.model;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import io.reactivex.functions.Function;

public class WrapperFun<T> implements Function<Wrapper<T>, T> {

    public WrapperFun() {
    }

    @Override
    public T apply(@NonNull Wrapper<T> wrapper) {
        // This runs before errCode is read, so a non-zero status fails here even when errCode is
        // 0, and its message uses getMessage rather than getErrMsg.
        if (!TextUtils.isEmpty(wrapper.getError()) || wrapper.getStatus() != 0) {
            throw new RuntimeException("数据格式错误：" + wrapper.getMessage());
        }
        if (wrapper.getErrCode() == 0) {
            T datas = wrapper.getData();
            if (datas == null) {
                // Null data becomes a bare Object cast to T, so the stream still emits a value
                // instead of null.
                return (T) new Object();
            } else {
                return datas;
            }
        } else if (wrapper.getErrCode() == -206) {
            // Several codes map to fixed messages made of the code and an English key, for example
            // "-206,login_state_unauthorized". Subscribers that match on these strings depend on
            // their exact text.
            throw new RuntimeException("-206,login_state_unauthorized");
        } else if (wrapper.getErrCode() == 400) {
            // 400 and 1301 produce only the number, with no server message.
            throw new RuntimeException("" + wrapper.getErrCode());
        } else if (wrapper.getErrCode() == 1001) {
            // 1001, 1315, 2006 and 2220 append the server errMsg, each with a different join. 1001
            // uses an underscore, 1315 and 2006 join directly, and 2220 appends after its key
            // text, so errMsg "x" on 1315 yields "1315x".
            throw new RuntimeException(wrapper.getErrCode() + "_" + wrapper.getErrMsg());
        } else if (wrapper.getErrCode() == 1301) {
            throw new RuntimeException("" + wrapper.getErrCode());
        } else if (wrapper.getErrCode() == 1315) {
            throw new RuntimeException(wrapper.getErrCode() + wrapper.getErrMsg());
        } else if (wrapper.getErrCode() == 1202) {
            throw new RuntimeException("1202,re_login");
        } else if (wrapper.getErrCode() == 2006) {
            throw new RuntimeException("2006" + wrapper.getErrMsg());
        } else if (wrapper.getErrCode() == 2022) {
            throw new RuntimeException("2022,ticket_out_date");
        } else if (wrapper.getErrCode() == 2202) {
            throw new RuntimeException("2202,fresh_not_exist");
        } else if (wrapper.getErrCode() == 2702) {
            throw new RuntimeException("2702");
        } else if (wrapper.getErrCode() == 2219) {
            throw new RuntimeException("2219,permission_denied");
        } else if (wrapper.getErrCode() == 2220) {
            throw new RuntimeException("2220,publish_fresh_refused" + wrapper.getErrMsg());
        } else if (wrapper.getErrCode() == 3001) {
            throw new RuntimeException("3001,write_resume");
        } else if (wrapper.getErrCode() == 3002) {
            throw new RuntimeException("3002,write_resume_info");
        } else if (wrapper.getErrCode() == 3003) {
            throw new RuntimeException("3003,write_resume_complete");
        } else if (wrapper.getErrCode() == 3004) {
            throw new RuntimeException("3004,already_deliver");
        } else if (wrapper.getErrCode() == 3005) {
            // 3005, 6110, 6111 and 7001 put fixed user-facing text after the code instead of an
            // English key.
            throw new RuntimeException("3005,同步简历失败，请稍后重试");
        } else if (wrapper.getErrCode() == 3006) {
            throw new RuntimeException("3006,job_not_exist");
        } else if (wrapper.getErrCode() == 1601) {
            throw new RuntimeException("1601,coin_not_sufficient_funds");
        } else if (wrapper.getErrCode() == 6110) {
            throw new RuntimeException("6110,你的学校暂未开通今日淘服务");
        } else if (wrapper.getErrCode() == 6111) {
            throw new RuntimeException("6111,该商品不在本校售卖哦");
        } else if(wrapper.getErrCode() == 7001){
            throw new RuntimeException("7001,订单已被你删除");
        }else {
            // Any unlisted code falls back to api_error_ plus errMsg, and a null errMsg becomes
            // the text null.
            throw new RuntimeException("api_error_" + wrapper.getErrMsg());
        }
    }
}

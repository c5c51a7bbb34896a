/*
 * Result of an add call: a success flag, a description and a result message. The tests check only
 * the flag, while rejected requests surface in the tests as BusinessException.
 */
package com.gd.commodity.busi.bo.agreement;

/**
 * Description: 新增协议明细业务服务出参<br>
 */
public class SupplierAgreementSkuRspBO {

    private Boolean isSuccess;
    private String respDesc;
    private String resultMsg;

    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getRespDesc() {
        return respDesc;
    }

    public void setRespDesc(String respDesc) {
        this.respDesc = respDesc;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}

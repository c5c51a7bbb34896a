/*
 * Result of a modify call: a success flag and a description. The tests read only the flag.
 */
package com.gd.commodity.busi.bo.agreement;

/**
 * Description: 修改协议明细业务服务出参<br>
 */
public class BusiModitySupplierAgreementSkuRspBO {

    private Boolean isSuccess;
    private String respDesc;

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
}

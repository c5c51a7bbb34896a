/*
 * Modify request: every add-request field plus the id of the agreement line to change.
 */
package com.gd.commodity.busi.bo.agreement;

/**
 * Description: 修改协议明细业务服务入参<br>
 */
public class BusiModitySupplierAgreementSkuReqBO extends SupplierAgreementSkuReqBO {

    private Long agreementSkuId;

    public Long getAgreementSkuId() {
        return agreementSkuId;
    }

    public void setAgreementSkuId(Long agreementSkuId) {
        this.agreementSkuId = agreementSkuId;
    }
}

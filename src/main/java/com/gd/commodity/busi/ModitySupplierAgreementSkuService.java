/*
 * Contract for changing an existing agreement line, named by the agreementSkuId in the request.
 * The tests expect rejections as BusinessException.
 */
package com.gd.commodity.busi;

import com.gd.commodity.busi.bo.agreement.BusiModitySupplierAgreementSkuReqBO;
import com.gd.commodity.busi.bo.agreement.BusiModitySupplierAgreementSkuRspBO;

/**
 * Description: 修改供应商协议明细业务服务<br>
 */
public interface ModitySupplierAgreementSkuService {

    BusiModitySupplierAgreementSkuRspBO moditySupplierAgreementSku(BusiModitySupplierAgreementSkuReqBO busiModitySupplierAgreementSkuReqBO);
}

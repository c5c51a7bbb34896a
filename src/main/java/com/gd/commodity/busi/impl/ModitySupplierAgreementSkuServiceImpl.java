/*
 * Validates a request to change one supplier agreement SKU line, then writes the changed line, its
 * brand link, its measure unit and its price formula rows. The public method runs in two stages: a
 * first try block that only checks input, and a second that resolves the brand and measure, calls
 * the private formula routine, and issues the final update. Each stage converts any failure into a
 * BusinessException with a response code, so callers see codes rather than raw errors. Mapper and
 * service collaborators arrive through setters, while the message producer and topic settings are
 * injected by annotation.
 */
package com.gd.commodity.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.cgd.commodity.atom.GenerateBrandSeqService;
import com.cgd.commodity.atom.bo.GenerateBrandSeqRspBO;
import com.cgd.commodity.dao.BrandMapper;
import com.cgd.commodity.dao.EMdmMaterialMapper;
import com.cgd.commodity.intfce.bo.BrandConsumerBO;
import com.cgd.commodity.po.Brand;
import com.cgd.commodity.po.EMdmMaterial;
import com.gd.commodity.busi.ModitySupplierAgreementSkuService;
import com.gd.commodity.busi.bo.agreement.BusiModitySupplierAgreementSkuReqBO;
import com.gd.commodity.busi.bo.agreement.BusiModitySupplierAgreementSkuRspBO;
import com.gd.commodity.busi.vo.agreement.AgrAdjustPriceFormulaInfoVO;
import com.gd.commodity.busi.vo.agreement.AgrAdjustPriceFormulaRspVO;
import com.gd.commodity.constant.Constant;
import com.gd.commodity.dao.AdjustPriceForMulaInfoMapper;
import com.gd.commodity.dao.AdjustPriceFormulaMapper;
import com.gd.commodity.dao.AgrAdjustPriceFormulaMapper;
import com.gd.commodity.dao.CommodityMeasureMapper;
import com.gd.commodity.dao.SupplierAgreementSkuMapper;
import com.gd.commodity.po.AdjustPriceForMulaInfo;
import com.gd.commodity.po.AdjustPriceFormula;
import com.gd.commodity.po.AgrAdjustPriceFormula;
import com.gd.commodity.po.CommodityMeasure;
import com.gd.commodity.po.SupplierAgreementSku;
import com.ohaotian.commodity.config.TopicConfig;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.common.util.DelFormatHelper;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.util.StringUtils;

/**
 * @Description:修改供应商协议明细业务服务实现
 */
public class ModitySupplierAgreementSkuServiceImpl implements ModitySupplierAgreementSkuService {

    private static final Logger logger = LoggerFactory.getLogger(ModitySupplierAgreementSkuServiceImpl.class);

    /**
     * The debug level is read once, when the instance is built, so a later change of the logger's
     * level does not switch the request logging on or off for this instance.
     */
    private final boolean isDebugEnabled = logger.isDebugEnabled();

    /**
     * Mappers and the brand sequence service are held here and set through the plain setters
     * below; nothing in this class assigns them otherwise, so each must be set before the service
     * method runs.
     */
    private SupplierAgreementSkuMapper supplierAgreementSkuMapper;

    private BrandMapper brandMapper;

    private GenerateBrandSeqService generateBrandSeqService;

    private EMdmMaterialMapper eMdmMaterialMapper;

    private AgrAdjustPriceFormulaMapper agrAdjustPriceFormulaMapper;

    private AdjustPriceFormulaMapper adjustPriceFormulaMapper;

    private AdjustPriceForMulaInfoMapper adjustPriceForMulaInfoMapper;

    private CommodityMeasureMapper commodityMeasureMapper;

    public void setSupplierAgreementSkuMapper(SupplierAgreementSkuMapper supplierAgreementSkuMapper) {
        this.supplierAgreementSkuMapper = supplierAgreementSkuMapper;
    }

    public void setBrandMapper(BrandMapper brandMapper) {
        this.brandMapper = brandMapper;
    }

    public void setGenerateBrandSeqService(GenerateBrandSeqService generateBrandSeqService) {
        this.generateBrandSeqService = generateBrandSeqService;
    }

    public void seteMdmMaterialMapper(EMdmMaterialMapper eMdmMaterialMapper) {
        this.eMdmMaterialMapper = eMdmMaterialMapper;
    }

    public void setAgrAdjustPriceFormulaMapper(AgrAdjustPriceFormulaMapper agrAdjustPriceFormulaMapper) {
        this.agrAdjustPriceFormulaMapper = agrAdjustPriceFormulaMapper;
    }

    public void setAdjustPriceFormulaMapper(AdjustPriceFormulaMapper adjustPriceFormulaMapper) {
        this.adjustPriceFormulaMapper = adjustPriceFormulaMapper;
    }

    public void setAdjustPriceForMulaInfoMapper(AdjustPriceForMulaInfoMapper adjustPriceForMulaInfoMapper) {
        this.adjustPriceForMulaInfoMapper = adjustPriceForMulaInfoMapper;
    }

    public void setCommodityMeasureMapper(CommodityMeasureMapper commodityMeasureMapper) {
        this.commodityMeasureMapper = commodityMeasureMapper;
    }

    /**
     * The producer bean is chosen by the name brandInstServiceProducer and is used only to
     * announce brands created while a SKU line is changed.
     */
    @Resource(name = "brandInstServiceProducer")
    private ProxyMessageProducer producerBrand;

    /**
     * Supplies the topic and tag names placed on each brand message.
     */
    @Resource
    TopicConfig topicConfig;

    @Override
    public BusiModitySupplierAgreementSkuRspBO moditySupplierAgreementSku(BusiModitySupplierAgreementSkuReqBO busiModitySupplierAgreementSkuReqBO) {
        // The request's toString is built only when debug logging is enabled.
        if(isDebugEnabled) {
            logger.debug("修改协议明细业务服务入参："+busiModitySupplierAgreementSkuReqBO.toString());
        }

        BusiModitySupplierAgreementSkuRspBO busiModitySupplierAgreementSkuRspBO = new BusiModitySupplierAgreementSkuRspBO();
        try {
            // 验证物料编码是否存在
            if(busiModitySupplierAgreementSkuReqBO.getIsMaterialId()==1) {
                // The lookup runs only when the material flag equals 1; any other flag value skips
                // the material check entirely.
                EMdmMaterial eMdmMaterial = eMdmMaterialMapper.selectByCode(busiModitySupplierAgreementSkuReqBO.getMaterialId());
                if(null==eMdmMaterial){
                    throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR","此物料编码不存在");
                }
            }

            // 验证单位
            if(null==busiModitySupplierAgreementSkuReqBO.getMeasureId() && null==busiModitySupplierAgreementSkuReqBO.getMeasureName()) {
                // The code is null here, so the catch below turns it into
                // RSP_CODE_BUSI_SERVICE_ERROR while keeping this message; giving either the id or
                // the name is enough to pass.
                throw new BusinessException(null,"计量单位Id和计量单位名称不能同时为空");
            }
            // Length is counted in Java chars, so a 64-char model passes and a 65-char one is
            // rejected; a null model skips the check. The spec, figure and texture checks below
            // use the same limit.
            if(null!=busiModitySupplierAgreementSkuReqBO.getModel() && busiModitySupplierAgreementSkuReqBO.getModel().length()>64){
                busiModitySupplierAgreementSkuRspBO.setIsSuccess(false);
                busiModitySupplierAgreementSkuRspBO.setRespDesc("物资型号不能超过64位");
                throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR","物资型号不能超过64位");
            }
            if(null!=busiModitySupplierAgreementSkuReqBO.getSpec() && busiModitySupplierAgreementSkuReqBO.getSpec().length()>64){
                busiModitySupplierAgreementSkuRspBO.setIsSuccess(false);
                busiModitySupplierAgreementSkuRspBO.setRespDesc("物资规格不能超过64位");
                throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR","物资规格不能超过64位");
            }

            if(null!=busiModitySupplierAgreementSkuReqBO.getFigure() && busiModitySupplierAgreementSkuReqBO.getFigure().length()>64){
                busiModitySupplierAgreementSkuRspBO.setIsSuccess(false);
                busiModitySupplierAgreementSkuRspBO.setRespDesc("物资图号不能超过64位");
                throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR","物资图号不能超过64位");
            }

            if(null!=busiModitySupplierAgreementSkuReqBO.getTexture() && busiModitySupplierAgreementSkuReqBO.getTexture().length()>64){
                busiModitySupplierAgreementSkuRspBO.setIsSuccess(false);
                busiModitySupplierAgreementSkuRspBO.setRespDesc("物资材质不能超过64位");
                throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR","物资材质不能超过64位");
            }
        }catch (Exception e){
            // The full stack trace is logged before the exception is rethrown in its converted
            // form.
            logger.error("ModitySupplierAgreementSkuServiceImpl========>修改协议明细业务服务失败",e);
            // A BusinessException from the checks keeps its own message, with an empty code
            // replaced by RSP_CODE_BUSI_SERVICE_ERROR; any other failure gets the fixed message.
            if (e instanceof BusinessException) {
                String resultCode = ((BusinessException) e).getMsgCode();
                throw new BusinessException(StringUtils.isEmpty(resultCode) ? "RSP_CODE_BUSI_SERVICE_ERROR" : resultCode, e.getMessage());
            }
            throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR","该物料编码不存在");
        }
        try{
            SupplierAgreementSku supplierAgreementSkuPO = new SupplierAgreementSku();
            // Spring's copy moves only properties whose types are assignable, so the four price
            // fields are set explicitly next, turning the request's BigDecimal amounts into the
            // record's Long values.
            BeanUtils.copyProperties(busiModitySupplierAgreementSkuReqBO,supplierAgreementSkuPO);
            supplierAgreementSkuPO.setBuyPrice(MoneyUtils.BigDecimal2Long(busiModitySupplierAgreementSkuReqBO.getBuyPrice()));
            supplierAgreementSkuPO.setBuyPriceSum(MoneyUtils.BigDecimal2Long(busiModitySupplierAgreementSkuReqBO.getBuyPriceSum()));
            supplierAgreementSkuPO.setSalePrice(MoneyUtils.BigDecimal2Long(busiModitySupplierAgreementSkuReqBO.getSalePrice()));
            supplierAgreementSkuPO.setSalePriceSum(MoneyUtils.BigDecimal2Long(busiModitySupplierAgreementSkuReqBO.getSalePriceSum()));
            // A null or empty brand name leaves the brand id as the copy above set it.
            if(!StringUtils.isEmpty(busiModitySupplierAgreementSkuReqBO.getBrandName())) {
                // Brands are matched by exact name through the mapper; a match reuses its id, and
                // no match creates a new brand.
                Brand oldBrand = brandMapper.selectByName(busiModitySupplierAgreementSkuReqBO.getBrandName());
                Long brandId;
                if (null == oldBrand) {
                    // The new brand id comes from the sequence service rather than from a database
                    // insert in this method.
                    GenerateBrandSeqRspBO  generateBrandSeqRspBO = generateBrandSeqService.generateBrandSeq();
                    brandId = generateBrandSeqRspBO.getBrandId();
                    Brand record = new Brand();
                    record.setBrandId(generateBrandSeqRspBO.getBrandId());
                    record.setBrandName(busiModitySupplierAgreementSkuReqBO.getBrandName());
                    //自动为其当前时间
                    record.setEffTime(DelFormatHelper.getNowYearAndMonthDay());
                    //默认为 2050-12-31
                    record.setExpTime(DelFormatHelper.getNowYearAndMonthDay("2050-12-31"));
                    //品牌状态，默认 为有效
                    record.setBrandStatus(Constant.BRAND_STATUS_OPEN);

                    // The creating user is the request's user id.
                    record.setCreateLoginId(busiModitySupplierAgreementSkuReqBO.getUserId());
                    record.setCreateTime(new Date());
                    // The record is only assembled and sent as a message here; brandMapper is used
                    // in this method just for the name lookup.
                    record.setIsDelete(Constant.IS_DELETE);

                    //发送品牌消息
                    BrandConsumerBO brandConsumerBO = new BrandConsumerBO();
                    // Fields of the brand record with matching names and types are copied into the
                    // message object.
                    BeanUtils.copyProperties(record,brandConsumerBO);
                    // The payload is the record serialized to JSON. Delivery is one-way, so a
                    // failed send is not reported back here.
                    producerBrand.sendOneway(new ProxyMessage(topicConfig.getBrandTopicName(), topicConfig.getBrandTagName(), JSONObject.toJSONString(brandConsumerBO)));
                } else {
                    brandId = oldBrand.getBrandId();
                }

                // The id, whether found or newly generated, is written to the SKU record.
                supplierAgreementSkuPO.setBrandId(brandId);
            }
            //修改协议调价公式信息
            updateAgrAdjustPriceFormula(busiModitySupplierAgreementSkuReqBO);

            // The formula rows have already been changed by the time the measure is resolved, so a
            // missing measure fails after that work.
            CommodityMeasure commodityMeasure;
            // A given measure id wins; the name is used only when the id is null, so a request
            // with both ignores the name.
            if(null!=busiModitySupplierAgreementSkuReqBO.getMeasureId()){
                commodityMeasure = commodityMeasureMapper.selectByPrimaryKey(busiModitySupplierAgreementSkuReqBO.getMeasureId());
            }else{
                commodityMeasure = commodityMeasureMapper.selectByName(busiModitySupplierAgreementSkuReqBO.getMeasureName());
            }
            // For example, an id that matches no row or a name with no match ends here with this
            // message and the service error code.
            if(null==commodityMeasure){
                throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR","此计量单位不存在");
            }
            supplierAgreementSkuPO.setMeasureName(commodityMeasure.getMeasureName());
            // The found measure's id is written, so a measure given only by name replaces both.
            supplierAgreementSkuPO.setMeasureId(commodityMeasure.getMeasureId());
            // The SKU row is updated by its primary key from the assembled record, after all
            // lookups and the formula step have succeeded.
            supplierAgreementSkuMapper.updateByPrimaryKeySelective(supplierAgreementSkuPO);
            // The success flag is set only on this path; every failure leaves the method by
            // exception instead of returning.
            busiModitySupplierAgreementSkuRspBO.setIsSuccess(true);
            return busiModitySupplierAgreementSkuRspBO;
        }catch (Exception e){
            // Only the exception's string form is logged here, with no stack trace.
            logger.error("修改协议明细业务服务失败"+e);
            // Codes pass through unchanged when present, so a failure from the formula routine
            // keeps RSP_CODE_DAO_ERROR, while a missing measure gives RSP_CODE_BUSI_SERVICE_ERROR
            // with message 此计量单位不存在.
            String resultCode = "";
            if (e instanceof BusinessException ){
                if (StringUtils.isEmpty(((BusinessException) e).getMsgCode())){
                    resultCode = "RSP_CODE_BUSI_SERVICE_ERROR";
                }else {
                    resultCode = ((BusinessException) e).getMsgCode();
                }
                throw new BusinessException(resultCode , e.getMessage());
            }
            // Any other exception, such as a runtime failure from a mapper, gets the generic code
            // and message.
            throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR","修改协议明细业务服务失败");
        }
    }
    /**
     * The existing formula rows for this SKU and supplier are touched in one of two ways. Without
     * a formula id, each row is passed to an update call. With the id of a formula that exists, the
     * rows are deleted and rebuilt from the formula definition. Any failure is rethrown with a DAO
     * error code.
     */
    private void updateAgrAdjustPriceFormula(BusiModitySupplierAgreementSkuReqBO busiModitySupplierAgreementSkuReqBO){
        try{
            // Rows are selected by the pair of agreement SKU id and supplier id, so rows of
            // another supplier on the same SKU stay untouched in both branches.
            List<AgrAdjustPriceFormulaRspVO> agrAdjustPriceFormulas = agrAdjustPriceFormulaMapper.selectByAgrSkuIdAndSupId(busiModitySupplierAgreementSkuReqBO.getAgreementSkuId(),busiModitySupplierAgreementSkuReqBO.getSupplierId());
            //未指定公式id时只更新已有的协议调价公式，否则删除后重新插入
            if(null == busiModitySupplierAgreementSkuReqBO.getFormulaId()){
                if(agrAdjustPriceFormulas!=null&&agrAdjustPriceFormulas.size()>0){
                    for(AgrAdjustPriceFormulaRspVO agrAdjustPriceFormula:agrAdjustPriceFormulas){
                        // Each existing row is addressed by its own agreement formula id together
                        // with the request's supplier id.
                        agrAdjustPriceFormulaMapper.updateByAgrFormulaIdAndSup(agrAdjustPriceFormula.getAgrFormulaId(), busiModitySupplierAgreementSkuReqBO.getSupplierId());
                    }
                }
            }else{
                //根据公式id查询公式
                AdjustPriceFormula adjustPriceFormula  = adjustPriceFormulaMapper.selectByPrimaryKey(busiModitySupplierAgreementSkuReqBO.getFormulaId());
                // An empty or null list of existing rows skips deletion but still lets the rebuild
                // below run when the formula exists.
                if(adjustPriceFormula!=null&&agrAdjustPriceFormulas!=null&&agrAdjustPriceFormulas.size()>0){
                    for(AgrAdjustPriceFormulaRspVO agrAdjustPriceFormula:agrAdjustPriceFormulas){
                        // The existing rows are deleted only once the formula is found, so an
                        // unknown formula id leaves them in place.
                        agrAdjustPriceFormulaMapper.deleteByAgrFormulaIdAndSup(agrAdjustPriceFormula.getAgrFormulaId(), busiModitySupplierAgreementSkuReqBO.getSupplierId());
                    }
                }
                // Two insert passes follow: one row for each formula info entry in the request,
                // then one row for each type 1 info of the formula definition.
                if(adjustPriceFormula!=null){
                    // The request's formula info list is iterated without a null check; a null
                    // list throws, is reported as a formula update failure, and the service's
                    // transaction puts the deleted rows back.
                    for(AgrAdjustPriceFormulaInfoVO agrAdjustPriceFormulaInfoVO:busiModitySupplierAgreementSkuReqBO.getAgrAdjustPriceFormulaInfos()){
                        // Name, value and creating company come from the formula definition, while
                        // the type, flag, descriptions, value type and value come from the request
                        // entry.
                        AgrAdjustPriceFormula agrAdjustPriceFormula = new AgrAdjustPriceFormula();
                        agrAdjustPriceFormula.setAgreementSkuId(busiModitySupplierAgreementSkuReqBO.getAgreementSkuId());
                        agrAdjustPriceFormula.setAgrFormulaName(adjustPriceFormula.getFormulaName());
                        agrAdjustPriceFormula.setAgrFormulaValue(adjustPriceFormula.getFormulaValue());
                        agrAdjustPriceFormula.setAgrCreateComp(adjustPriceFormula.getCreateComp());
                        //请求中传来的
                        agrAdjustPriceFormula.setAgrFormulaInfoType(agrAdjustPriceFormulaInfoVO.getAgrFormulaInfoType());
                        agrAdjustPriceFormula.setAgrFormulaInfoFlag(agrAdjustPriceFormulaInfoVO.getAgrFormulaInfoFlag());
                        agrAdjustPriceFormula.setAgrFormulaInfoShowDesc(agrAdjustPriceFormulaInfoVO.getAgrFormulaInfoShowDesc());
                        agrAdjustPriceFormula.setAgrFormulaInfoDesc(agrAdjustPriceFormulaInfoVO.getAgrFormulaInfoDesc());
                        agrAdjustPriceFormula.setAgrFormulaInfoValueType(agrAdjustPriceFormulaInfoVO.getAgrFormulaInfoValueType());
                        // Only these request-derived rows carry an info value, converted from
                        // BigDecimal to Long; the definition-derived rows below leave it unset.
                        agrAdjustPriceFormula.setAgrFormulaInfoValue(MoneyUtils.BigDecimal2Long(agrAdjustPriceFormulaInfoVO.getAgrFormulaInfoValue()));
                        agrAdjustPriceFormula.setSupplierId(busiModitySupplierAgreementSkuReqBO.getSupplierId());
                        agrAdjustPriceFormula.setCreateLoginId(busiModitySupplierAgreementSkuReqBO.getUserId());
                        agrAdjustPriceFormula.setCreateTime(new Date());
                        agrAdjustPriceFormula.setIsDelete(Constant.IS_DELETE.byteValue());
                        agrAdjustPriceFormulaMapper.insertSelective(agrAdjustPriceFormula);
                    }


                    //根据公式id查询类型为1的公式信息
                    Byte formulaInfoType = 1;
                    // For example, a request with 2 info entries against a formula holding 3 type
                    // 1 infos inserts 5 rows in total.
                    List<AdjustPriceForMulaInfo> adjustPriceForMulaInfos = adjustPriceForMulaInfoMapper.selectByFormulaId(busiModitySupplierAgreementSkuReqBO.getFormulaId(),formulaInfoType);
                    // A null or empty definition list adds no rows beyond those built from the
                    // request.
                    if(adjustPriceForMulaInfos!=null&&adjustPriceForMulaInfos.size()>0){
                        for(AdjustPriceForMulaInfo adjustPriceForMulaInfo:adjustPriceForMulaInfos){
                            // These rows copy type, flag, descriptions and value type from the
                            // stored formula info rather than from the request.
                            AgrAdjustPriceFormula agrAdjustPriceFormula = new AgrAdjustPriceFormula();
                            agrAdjustPriceFormula.setAgreementSkuId(busiModitySupplierAgreementSkuReqBO.getAgreementSkuId());
                            agrAdjustPriceFormula.setAgrFormulaName(adjustPriceFormula.getFormulaName());
                            agrAdjustPriceFormula.setAgrFormulaValue(adjustPriceFormula.getFormulaValue());
                            agrAdjustPriceFormula.setAgrCreateComp(adjustPriceFormula.getCreateComp());
                            agrAdjustPriceFormula.setAgrFormulaInfoType(adjustPriceForMulaInfo.getFormulaInfoType());
                            agrAdjustPriceFormula.setAgrFormulaInfoFlag(adjustPriceForMulaInfo.getFormulaInfoFlag());
                            agrAdjustPriceFormula.setAgrFormulaInfoShowDesc(adjustPriceForMulaInfo.getFormulaInfoShowDesc());
                            agrAdjustPriceFormula.setAgrFormulaInfoDesc(adjustPriceForMulaInfo.getFormulaInfoDesc());
                            agrAdjustPriceFormula.setAgrFormulaInfoValueType(adjustPriceForMulaInfo.getFormulaInfoValueType());
                            agrAdjustPriceFormula.setSupplierId(busiModitySupplierAgreementSkuReqBO.getSupplierId());
                            agrAdjustPriceFormula.setCreateLoginId(busiModitySupplierAgreementSkuReqBO.getUserId());
                            agrAdjustPriceFormula.setCreateTime(new Date());
                            agrAdjustPriceFormula.setIsDelete(Constant.IS_DELETE.byteValue());
                            agrAdjustPriceFormulaMapper.insertSelective(agrAdjustPriceFormula);
                        }
                    }
                }
            }
        }catch (Exception e){
            // Every failure in this routine, including a BusinessException, is replaced by a DAO
            // error code with a fixed message, and only its string form is logged.
            logger.error("修改协议明细业务服务更新协议调价公式失败"+e);
            throw  new BusinessException("RSP_CODE_DAO_ERROR","更新协议调价公式失败");
        }
    }

}

/*
 * Validates a request to add one supplier agreement line item and stores it, creating a brand and
 * copying price-adjustment formula rows when needed. addSupplierAgreementSku first checks the user
 * id, the markup rate, text lengths, the material code and the catalog, and each of these checks
 * throws a BusinessException on failure. It then copies the request into a SupplierAgreementSku,
 * takes a new id from a sequence and converts the prices to Long. It also fills in the commodity
 * type, the brand and the measure name, then inserts the row. If a formula id was given,
 * initAgrAdjustPriceFormula writes formula rows keyed by that same id. The mappers are set through
 * setters, and the brand producer and topic settings are injected by @Resource.
 */
package com.gd.commodity.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.cgd.commodity.atom.GenerateBrandSeqService;
import com.cgd.commodity.atom.bo.GenerateBrandSeqRspBO;
import com.cgd.commodity.dao.BrandMapper;
import com.cgd.commodity.dao.CommodityTypeMapper;
import com.cgd.commodity.dao.EMdmMaterialMapper;
import com.cgd.commodity.dao.MdmCatalogMapper;
import com.cgd.commodity.intfce.bo.BrandConsumerBO;
import com.cgd.commodity.po.Brand;
import com.cgd.commodity.po.CommodityType;
import com.cgd.commodity.po.EMdmMaterial;
import com.cgd.commodity.po.MdmCatalogPO;
import com.gd.commodity.busi.AddSupplierAgreementSkuService;
import com.gd.commodity.busi.bo.agreement.SupplierAgreementSkuReqBO;
import com.gd.commodity.busi.bo.agreement.SupplierAgreementSkuRspBO;
import com.gd.commodity.busi.vo.agreement.AgrAdjustPriceFormulaInfoVO;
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
 * Description: 新增协议明细业务服务<br>
 */
public class AddSupplierAgreementSkuServiceImpl implements AddSupplierAgreementSkuService {

    private static final Logger logger = LoggerFactory.getLogger(AddSupplierAgreementSkuServiceImpl.class);
    /**
     * Read once when the instance is built, so a later change to the log level does not turn the
     * debug logging below on or off.
     */
    private final boolean isDebugEnabled = logger.isDebugEnabled();

    /**
     * Set only through the setters below; the code calls them without null checks on the paths
     * that use them.
     */
    private SupplierAgreementSkuMapper supplierAgreementSkuMapper;
    private GenerateBrandSeqService generateBrandSeqService;
    private BrandMapper brandMapper;
    private CommodityMeasureMapper commodityMeasureMapper;
    private EMdmMaterialMapper eMdmMaterialMapper;
    private AdjustPriceFormulaMapper adjustPriceFormulaMapper;
    private AdjustPriceForMulaInfoMapper adjustPriceForMulaInfoMapper;
    private AgrAdjustPriceFormulaMapper agrAdjustPriceFormulaMapper;
    private CommodityTypeMapper commodityTypeMapper;
    private MdmCatalogMapper mdmCatalogMapper;

    public void setMdmCatalogMapper(MdmCatalogMapper mdmCatalogMapper) {
        this.mdmCatalogMapper = mdmCatalogMapper;
    }

    public void setCommodityTypeMapper(CommodityTypeMapper commodityTypeMapper) {
        this.commodityTypeMapper = commodityTypeMapper;
    }

    public void setSupplierAgreementSkuMapper(SupplierAgreementSkuMapper supplierAgreementSkuMapper) {
        this.supplierAgreementSkuMapper = supplierAgreementSkuMapper;
    }

    public void setGenerateBrandSeqService(GenerateBrandSeqService generateBrandSeqService) {
        this.generateBrandSeqService = generateBrandSeqService;
    }

    public void setBrandMapper(BrandMapper brandMapper) {
        this.brandMapper = brandMapper;
    }

    public void seteMdmMaterialMapper(EMdmMaterialMapper eMdmMaterialMapper) {
        this.eMdmMaterialMapper = eMdmMaterialMapper;
    }

    public void setCommodityMeasureMapper(CommodityMeasureMapper commodityMeasureMapper) {
        this.commodityMeasureMapper = commodityMeasureMapper;
    }

    public void setAdjustPriceFormulaMapper(AdjustPriceFormulaMapper adjustPriceFormulaMapper) {
        this.adjustPriceFormulaMapper = adjustPriceFormulaMapper;
    }

    public void setAgrAdjustPriceFormulaMapper(AgrAdjustPriceFormulaMapper agrAdjustPriceFormulaMapper) {
        this.agrAdjustPriceFormulaMapper = agrAdjustPriceFormulaMapper;
    }

    public void setAdjustPriceForMulaInfoMapper(AdjustPriceForMulaInfoMapper adjustPriceForMulaInfoMapper) {
        this.adjustPriceForMulaInfoMapper = adjustPriceForMulaInfoMapper;
    }

    /**
     * Used only to publish a newly created brand; this class never inserts Brand rows itself.
     */
    @Resource(name = "brandInstServiceProducer")
    private ProxyMessageProducer producerBrand;

    /**
     * Supplies the topic and tag names for the brand message.
     */
    @Resource
    TopicConfig topicConfig;

    /**
     * Description: 新增协议明细业务服务<br>
     */
    @Override
    public SupplierAgreementSkuRspBO addSupplierAgreementSku(SupplierAgreementSkuReqBO supplierAgreementSkuReqBO) {
        // Logs the whole request through its toString.
        if (isDebugEnabled) {
            logger.debug("新增协议明细业务服务入参：" + supplierAgreementSkuReqBO.toString());
        }
        // Checked first because userId becomes the creator login id on the SKU, on any new brand
        // and on every formula row.
        if (null == supplierAgreementSkuReqBO.getUserId()) {
            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "用户Id[userId]不能为空");
        }
        // The failure fields set on this object before each throw are never returned, because the
        // exception replaces the return; the object reaches the caller only on the success path.
        SupplierAgreementSkuRspBO supplierAgreementSkuRspBO = new SupplierAgreementSkuRspBO();
        //加价比率不能超过999
        if (supplierAgreementSkuReqBO.getMarkupRate().intValue() > 999) {
            // intValue drops the fraction, so a rate of 999.99 passes this check (intValue 999)
            // and 1000 fails it.
            supplierAgreementSkuRspBO.setIsSuccess(false);
            supplierAgreementSkuRspBO.setRespDesc("加价比率不能超过1000");
            throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "加价比率不能超过1000");
        }
        //物资型号不能超过64位
        if (null != supplierAgreementSkuReqBO.getModel() && supplierAgreementSkuReqBO.getModel().length() > 64) {
            // A null model skips the check; length counts UTF-16 chars, so 64 Chinese characters
            // pass and 65 fail, the same for the spec, figure and texture checks below.
            supplierAgreementSkuRspBO.setIsSuccess(false);
            supplierAgreementSkuRspBO.setRespDesc("物资型号不能超过64位");
            throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "物资型号不能超过64位");
        }
        //物资规格不能超过64位
        if (null != supplierAgreementSkuReqBO.getSpec() && supplierAgreementSkuReqBO.getSpec().length() > 64) {
            supplierAgreementSkuRspBO.setIsSuccess(false);
            supplierAgreementSkuRspBO.setRespDesc("物资规格不能超过64位");
            throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "物资规格不能超过64位");
        }
        //物资图号不能超过64位
        if (null != supplierAgreementSkuReqBO.getFigure() && supplierAgreementSkuReqBO.getFigure().length() > 64) {
            supplierAgreementSkuRspBO.setIsSuccess(false);
            supplierAgreementSkuRspBO.setRespDesc("物资图号不能超过64位");
            throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "物资图号不能超过64位");
        }
        //物资材质不能超过64位
        if (null != supplierAgreementSkuReqBO.getTexture() && supplierAgreementSkuReqBO.getTexture().length() > 64) {
            supplierAgreementSkuRspBO.setIsSuccess(false);
            supplierAgreementSkuRspBO.setRespDesc("物资材质不能超过64位");
            throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "物资材质不能超过64位");
        }
        // 判断此物资编码是否存在 、长描述
        EMdmMaterial eMdmMaterial = eMdmMaterialMapper.selectByCode(supplierAgreementSkuReqBO.getMaterialId());
        //物料编码是否必填
        if (supplierAgreementSkuReqBO.getIsMaterialId() == 1) {
            // The material is looked up even when the flag is not 1; in that case a missing
            // material is allowed and only means no commodity type is set later.
            if (null == eMdmMaterial) {
                supplierAgreementSkuRspBO.setIsSuccess(false);
                supplierAgreementSkuRspBO.setRespDesc("此物料编码不存在");
                throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "此物料编码不存在");
            }
            // isEmpty is true for both null and "", so either one rejects a required material.
            if (StringUtils.isEmpty(eMdmMaterial.getLongDesc())) {
                supplierAgreementSkuRspBO.setIsSuccess(false);
                supplierAgreementSkuRspBO.setRespDesc("此物料编码的长描述不存在");
                throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "此物料编码不存在长描述");
            }
        }

        //判断此物资分类是否存在
        if (!StringUtils.isEmpty(supplierAgreementSkuReqBO.getCatalogId())) {
            // Runs only when a catalogId is given; an empty catalogId skips the whole existence
            // and leaf check.
            try {
                // The two BusinessExceptions thrown just below reach the caller as they are; any
                // other failure, such as a NumberFormatException from Long.valueOf on a non-numeric
                // catalogId, is rethrown as "此物资分类不存在".
                MdmCatalogPO mdmCatalogPO = mdmCatalogMapper.getCheckByCatalogId(Long.valueOf(supplierAgreementSkuReqBO.getCatalogId()));
                if (null == mdmCatalogPO) {
                    supplierAgreementSkuRspBO.setIsSuccess(false);
                    supplierAgreementSkuRspBO.setRespDesc("此物资分类不存在");
                    throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "此物资分类不存在");
                }
                // Any child catalog rejects the request, so only leaf catalogs are accepted.
                List<MdmCatalogPO> mdmCatalogPOSon = mdmCatalogMapper.getCheckByParentCatalogId(Long.valueOf(supplierAgreementSkuReqBO.getCatalogId()));
                if (mdmCatalogPOSon != null && mdmCatalogPOSon.size() > 0) {
                    supplierAgreementSkuRspBO.setIsSuccess(false);
                    supplierAgreementSkuRspBO.setRespDesc("此物资分类不是末级分类");
                    throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "此物资分类不是末级分类");
                }
                // This runs before the copy, because copyProperties reads the catalog name from the
                // request.
                supplierAgreementSkuReqBO.setCatalogName(mdmCatalogPO.getCatalogName());
            } catch (BusinessException e) {
                // Rethrown unchanged so the specific messages above are not replaced by the
                // generic one in the next catch.
                throw e;
            } catch (Exception e) {
                supplierAgreementSkuRspBO.setIsSuccess(false);
                supplierAgreementSkuRspBO.setRespDesc("此物资分类不存在");
                throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "此物资分类不存在");
            }
        }
        // Everything from here on is wrapped so that each failure leaves as a BusinessException.
        // Business codes and messages are kept; any other exception gets a generic message.
        try {
            SupplierAgreementSku supplierAgreementSkuPO = new SupplierAgreementSku();
            // Spring copies only same-named properties with assignable types, which is why the
            // BigDecimal prices are converted and set explicitly on the Long fields below.
            BeanUtils.copyProperties(supplierAgreementSkuReqBO, supplierAgreementSkuPO);
            // The id is drawn before the insert so that the same value can key the formula rows
            // written by initAgrAdjustPriceFormula.
            Long supplierAgreementSkuSeq = supplierAgreementSkuMapper.generateSupplierAgreementSkuSeq();//新增的协议明细序列号
            supplierAgreementSkuPO.setAgreementSkuId(supplierAgreementSkuSeq);

            //将元为单位的价格转换成分为单位存入数据库
            supplierAgreementSkuPO.setBuyPrice(MoneyUtils.BigDecimal2Long(supplierAgreementSkuReqBO.getBuyPrice()));//采购价格
            supplierAgreementSkuPO.setBuyPriceSum(MoneyUtils.BigDecimal2Long(supplierAgreementSkuReqBO.getBuyPriceSum()));//采购含税总价
            supplierAgreementSkuPO.setSalePrice(MoneyUtils.BigDecimal2Long(supplierAgreementSkuReqBO.getSalePrice()));//销售价格
            supplierAgreementSkuPO.setSalePriceSum(MoneyUtils.BigDecimal2Long(supplierAgreementSkuReqBO.getSalePriceSum()));//销售含税总价
            supplierAgreementSkuPO.setMaterialId(supplierAgreementSkuReqBO.getMaterialId());
            // 设置物料分类 物料编码存在时赋上值
            if (null != eMdmMaterial) {
                // The type comes from the material's own catalog, not from the request's
                // catalogId. It is left unset when there is no material or no type mapped to that
                // catalog.
                CommodityType commodityType = commodityTypeMapper.selectByCatalogId(eMdmMaterial.getCatalogId());
                if (null != commodityType) {
                    supplierAgreementSkuPO.setCommodityTypeId(commodityType.getCommodityTypeId());
                }
            }
            //判断此品牌是否存在否则自动新增
            Long brandId = null;
            // With no brand name, brandId stays null and the SKU is stored without a brand.
            if (!StringUtils.isEmpty(supplierAgreementSkuReqBO.getBrandName())) {
                // 判断此品牌是否存在否则自动新增
                Brand oldBrand = brandMapper.selectByName(supplierAgreementSkuReqBO.getBrandName());
                if (null == oldBrand) {
                    //直接调用品牌的序列号服务
                    GenerateBrandSeqRspBO generateBrandSeqRspBO = generateBrandSeqService.generateBrandSeq();
                    brandId = generateBrandSeqRspBO.getBrandId();
                    //品牌赋值
                    Brand record = new Brand();
                    record.setBrandId(generateBrandSeqRspBO.getBrandId());//品牌ID
                    record.setBrandName(supplierAgreementSkuReqBO.getBrandName());//品牌名称
                    record.setEffTime(DelFormatHelper.getNowYearAndMonthDay());//生效时间
                    // Every auto-created brand gets this fixed expiry date and today's date as its
                    // start.
                    record.setExpTime(DelFormatHelper.getNowYearAndMonthDay("2050-12-31"));//失效时间
                    record.setBrandStatus(Constant.BRAND_STATUS_OPEN);//开启
                    record.setCreateLoginId(supplierAgreementSkuReqBO.getUserId());//创建人
                    record.setCreateTime(new Date());//创建时间
                    record.setIsDelete(Constant.IS_DELETE);//是否删除
                    //通过MQ新增品牌
                    BrandConsumerBO brandConsumerBO = new BrandConsumerBO();
                    BeanUtils.copyProperties(record, brandConsumerBO);
                    // The brand record is sent as JSON for a consumer of this topic to store. The
                    // SKU below is given the new brandId in the same call, without any check that
                    // the brand row exists.
                    producerBrand.sendOneway(new ProxyMessage(topicConfig.getBrandTopicName(), topicConfig.getBrandTagName(), JSONObject.toJSONString(brandConsumerBO)));
                } else {
                    brandId = oldBrand.getBrandId();
                }
            }
            //保存MeasureId，MeasureName
            supplierAgreementSkuPO.setMeasureId(supplierAgreementSkuReqBO.getMeasureId());
            // If no measure matches the id, measureName keeps whatever copyProperties took from
            // the request.
            CommodityMeasure commodityMeasure = commodityMeasureMapper.selectByPrimaryKey(supplierAgreementSkuReqBO.getMeasureId());
            if (commodityMeasure != null) {
                supplierAgreementSkuPO.setMeasureName(commodityMeasure.getMeasureName());
            }

            // Set last so it overrides any brandId that copyProperties copied from the request.
            supplierAgreementSkuPO.setBrandId(brandId);//品牌ID 自动获取
            supplierAgreementSkuPO.setCreateTime(new Date());
            supplierAgreementSkuPO.setCreateLoginId(supplierAgreementSkuReqBO.getUserId());
            //入库操作
            supplierAgreementSkuMapper.insert(supplierAgreementSkuPO);
            // 如果有选择调价公式，则初始化协议调价公式（复制商品调价公式）
            if (null != supplierAgreementSkuReqBO.getFormulaId()) {
                // 初始化协议调价公式
                initAgrAdjustPriceFormula(supplierAgreementSkuReqBO, supplierAgreementSkuSeq);
            }
            // Reached only after the SKU insert and, when a formula was chosen, every formula
            // insert have completed.
            supplierAgreementSkuRspBO.setIsSuccess(true);
            supplierAgreementSkuRspBO.setResultMsg("协议明细初始化成功");

            return supplierAgreementSkuRspBO;
        } catch (Exception e) {
            // String concatenation logs only the exception's toString, without the stack trace.
            logger.error("新增协议明细业务服务失败" + e);
            String resultCode = "";
            if (e instanceof BusinessException) {
                // A BusinessException with an empty code is given the generic service error code;
                // its message is kept.
                if (StringUtils.isEmpty(((BusinessException) e).getMsgCode())) {
                    resultCode = "RSP_CODE_BUSI_SERVICE_ERROR";
                } else {
                    resultCode = ((BusinessException) e).getMsgCode();
                }
                // This is how the RSP_CODE_DAO_ERROR raised by initAgrAdjustPriceFormula reaches
                // the caller with its code unchanged.
                throw new BusinessException(resultCode, e.getMessage());
            }
            // Other failures, such as database errors, lose their original message here; only the
            // log line above keeps it.
            throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "新增协议明细业务服务失败");
        }

    }

    /**
     * Description: 初始化协议调价公式<br>
     */
    private void initAgrAdjustPriceFormula(SupplierAgreementSkuReqBO supplierAgreementSkuReqBO, Long supplierAgreementSkuSeq) {
        // Writes two groups of AgrAdjustPriceFormula rows under the new SKU id. The first has one
        // row per formula info in the request, and the second has one row per stored info of type
        // 1. Both copy the formula's name, value and creating company. Every exception, including
        // one from a null info list in the request, becomes RSP_CODE_DAO_ERROR.
        try {
            AdjustPriceFormula adjustPriceFormula = adjustPriceFormulaMapper.selectByPrimaryKey(supplierAgreementSkuReqBO.getFormulaId());
            // An unknown formula id writes no rows and raises no error, so the SKU stays saved
            // without formula rows.
            if (adjustPriceFormula != null) {
                // 根据页面传入的公式详情，保存协议调价公式中间表
                for (AgrAdjustPriceFormulaInfoVO agrAdjustPriceFormulaInfoVO : supplierAgreementSkuReqBO.getAgrAdjustPriceFormulaInfos()) {
                    // Each request info gives one row; for example, two infos in the request plus
                    // three stored type-1 infos give five rows for the SKU.
                    AgrAdjustPriceFormula agrAdjustPriceFormula = new AgrAdjustPriceFormula();
                    agrAdjustPriceFormula.setAgreementSkuId(supplierAgreementSkuSeq);
                    agrAdjustPriceFormula.setAgrFormulaName(adjustPriceFormula.getFormulaName());
                    agrAdjustPriceFormula.setAgrFormulaValue(adjustPriceFormula.getFormulaValue());
                    agrAdjustPriceFormula.setAgrCreateComp(adjustPriceFormula.getCreateComp());
                    agrAdjustPriceFormula.setAgrFormulaInfoType(agrAdjustPriceFormulaInfoVO.getAgrFormulaInfoType());
                    agrAdjustPriceFormula.setAgrFormulaInfoFlag(agrAdjustPriceFormulaInfoVO.getAgrFormulaInfoFlag());
                    agrAdjustPriceFormula.setAgrFormulaInfoShowDesc(agrAdjustPriceFormulaInfoVO.getAgrFormulaInfoShowDesc());
                    agrAdjustPriceFormula.setAgrFormulaInfoDesc(agrAdjustPriceFormulaInfoVO.getAgrFormulaInfoDesc());
                    agrAdjustPriceFormula.setAgrFormulaInfoValueType(agrAdjustPriceFormulaInfoVO.getAgrFormulaInfoValueType());
                    // The info value goes through the same BigDecimal2Long conversion as the
                    // prices.
                    agrAdjustPriceFormula.setAgrFormulaInfoValue(MoneyUtils.BigDecimal2Long(agrAdjustPriceFormulaInfoVO.getAgrFormulaInfoValue()));
                    agrAdjustPriceFormula.setSupplierId(supplierAgreementSkuReqBO.getSupplierId());
                    agrAdjustPriceFormula.setCreateLoginId(supplierAgreementSkuReqBO.getUserId());
                    agrAdjustPriceFormula.setCreateTime(new Date());
                    // The row stores the delete flag as a byte, so the constant is narrowed here.
                    agrAdjustPriceFormula.setIsDelete(Constant.IS_DELETE.byteValue());
                    agrAdjustPriceFormulaMapper.insertSelective(agrAdjustPriceFormula);
                }
                // 根据公式ID查询类型为1的公式详情，保存到协议调价公式表
                byte formulaInfoType = 1;
                // Only stored infos of type 1 are read for this formula; infos of other types are
                // not copied.
                List<AdjustPriceForMulaInfo> adjustPriceForMulaInfos = adjustPriceForMulaInfoMapper.selectByFormulaId(supplierAgreementSkuReqBO.getFormulaId(), formulaInfoType);
                if (adjustPriceForMulaInfos != null && adjustPriceForMulaInfos.size() > 0) {
                    for (AdjustPriceForMulaInfo adjustPriceForMulaInfo : adjustPriceForMulaInfos) {
                        // These rows take their info fields from the stored formula detail rather
                        // than from the request and set no info value.
                        AgrAdjustPriceFormula agrAdjustPriceFormula = new AgrAdjustPriceFormula();
                        agrAdjustPriceFormula.setAgreementSkuId(supplierAgreementSkuSeq);
                        agrAdjustPriceFormula.setAgrFormulaName(adjustPriceFormula.getFormulaName());
                        agrAdjustPriceFormula.setAgrFormulaValue(adjustPriceFormula.getFormulaValue());
                        agrAdjustPriceFormula.setAgrCreateComp(adjustPriceFormula.getCreateComp());
                        agrAdjustPriceFormula.setAgrFormulaInfoType(adjustPriceForMulaInfo.getFormulaInfoType());
                        agrAdjustPriceFormula.setAgrFormulaInfoFlag(adjustPriceForMulaInfo.getFormulaInfoFlag());
                        agrAdjustPriceFormula.setAgrFormulaInfoShowDesc(adjustPriceForMulaInfo.getFormulaInfoShowDesc());
                        agrAdjustPriceFormula.setAgrFormulaInfoDesc(adjustPriceForMulaInfo.getFormulaInfoDesc());
                        agrAdjustPriceFormula.setAgrFormulaInfoValueType(adjustPriceForMulaInfo.getFormulaInfoValueType());
                        agrAdjustPriceFormula.setSupplierId(supplierAgreementSkuReqBO.getSupplierId());
                        agrAdjustPriceFormula.setCreateLoginId(supplierAgreementSkuReqBO.getUserId());
                        agrAdjustPriceFormula.setCreateTime(new Date());
                        agrAdjustPriceFormula.setIsDelete(Constant.IS_DELETE.byteValue());
                        agrAdjustPriceFormulaMapper.insertSelective(agrAdjustPriceFormula);
                    }
                }
            }
        } catch (Exception e) {
            // The code thrown here is kept as it is by the outer catch in addSupplierAgreementSku.
            logger.error("新增协议明细业务服务初始化协议调价公式失败" + e);
            throw new BusinessException("RSP_CODE_DAO_ERROR", "初始化协议调价公式失败");
        }
    }

}

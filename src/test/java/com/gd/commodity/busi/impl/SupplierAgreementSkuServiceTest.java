/*
 * Reference rows are inserted once before all tests: a material, a two-level catalog, a commodity
 * type, two measures, two formulas with items and one brand. Every test then works against that
 * one shared database, and nothing is removed between tests. Most tests create their own line
 * through addSku, which reads the new id back as the highest line id. Sent messages are read from
 * the producer's list of sent messages.
 */
package com.gd.commodity.busi.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alibaba.fastjson.JSON;
import com.gd.commodity.busi.AddSupplierAgreementSkuService;
import com.gd.commodity.busi.ModitySupplierAgreementSkuService;
import com.gd.commodity.busi.bo.agreement.BusiModitySupplierAgreementSkuReqBO;
import com.gd.commodity.busi.bo.agreement.SupplierAgreementSkuReqBO;
import com.gd.commodity.busi.vo.agreement.AgrAdjustPriceFormulaInfoVO;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Both jobs through the Spring context on an in-memory H2 database, reference rows put in with SQL.
 */
public class SupplierAgreementSkuServiceTest {

    private static ClassPathXmlApplicationContext context;
    private static JdbcTemplate jdbc;
    private static AddSupplierAgreementSkuService addService;
    private static ModitySupplierAgreementSkuService modifyService;
    /**
     * Fetched once before all tests; each test reads its last element right after its own call.
     */
    private static List<ProxyMessage> messages;

    @BeforeClass
    public static void start() {
        // DB_CLOSE_DELAY=-1 keeps the H2 in-memory database alive until the JVM ends, instead of
        // dropping it when its last connection closes. The property is set before the context is
        // built.
        System.setProperty("jdbc.url", "jdbc:h2:mem:sku;DB_CLOSE_DELAY=-1");
        context = new ClassPathXmlApplicationContext("applicationContext.xml");
        // Uses the context's own DataSource, so seeded rows and service writes land in the same
        // database.
        jdbc = new JdbcTemplate(context.getBean(DataSource.class));
        addService = context.getBean(AddSupplierAgreementSkuService.class);
        modifyService = context.getBean(ModitySupplierAgreementSkuService.class);
        messages = context.getBean(ProxyMessageProducer.class).getSentMessages();
        // Material M001 sits under catalog 11, the catalog the add request uses.
        jdbc.execute("INSERT INTO e_mdm_material VALUES ('M001', '热轧钢板 Q235', 11)");
        // Catalog 10 has a null parent and the child 11, so 10 is the non-leaf case and 11 the
        // leaf.
        jdbc.execute("INSERT INTO mdm_catalog VALUES (10, NULL, '钢材'), (11, 10, '板材')");
        // Maps catalog 11 to commodity type 501, the value the add test expects on the stored
        // line.
        jdbc.execute("INSERT INTO commodity_type VALUES (501, 11)");
        // Measure 1 is 吨 and measure 2 is 千克; the modify tests reach 2 both by id and by name.
        jdbc.execute("INSERT INTO commodity_measure VALUES (1, '吨'), (2, '千克')");
        // Formula 1 has expression A*B and formula 2 has A+C; both have createComp 9.
        jdbc.execute("INSERT INTO adjust_price_formula VALUES (1, '公式一', 'A*B', 9), (2, '公式二', 'A+C', 9)");
        // Formula 1 has items A (type 1) and B (type 2), and formula 2 has only C (type 1). This
        // is why an add with formula 1 yields rows A and B.
        jdbc.execute("INSERT INTO adjust_price_formula_info VALUES (1, 1, 'A', '基价', '基价说明', 1),"
                + " (1, 2, 'B', '系数', '系数说明', 2), (2, 1, 'C', '运费', '运费说明', 1)");
        // Existing brand 100, so a modify naming 宝钢 reuses it while other names create new brands.
        jdbc.execute("INSERT INTO brand (brand_id, brand_name) VALUES (100, '宝钢')");
    }

    @AfterClass
    public static void stop() {
        // Clearing the property keeps it from leaking into other test classes running in the same
        // JVM.
        context.close();
        System.clearProperty("jdbc.url");
    }

    /**
     * Baseline valid add request: material M001, leaf catalog 11, measure 1, formula 1 with B=1.5,
     * markup 20, and brand 新钢, which the seed data lacks.
     */
    private static SupplierAgreementSkuReqBO addRequest() {
        SupplierAgreementSkuReqBO req = new SupplierAgreementSkuReqBO();
        req.setUserId(7L);
        req.setSupplierId(3L);
        req.setMaterialId("M001");
        req.setIsMaterialId(1);
        req.setCatalogId("11");
        req.setModel("Q235");
        req.setBrandName("新钢");
        req.setMeasureId(1L);
        req.setBuyPrice(new BigDecimal("12.345"));
        req.setSalePrice(new BigDecimal("15"));
        req.setMarkupRate(new BigDecimal("20"));
        req.setFormulaId(1L);
        req.setAgrAdjustPriceFormulaInfos(Collections.singletonList(formulaInfo("B", "1.5")));
        return req;
    }

    /**
     * Always type 2, the type seeded for item B. Building the value from a string keeps its
     * decimal digits exact.
     */
    private static AgrAdjustPriceFormulaInfoVO formulaInfo(String flag, String value) {
        AgrAdjustPriceFormulaInfoVO info = new AgrAdjustPriceFormulaInfoVO();
        info.setAgrFormulaInfoType((byte) 2);
        info.setAgrFormulaInfoFlag(flag);
        info.setAgrFormulaInfoValue(new BigDecimal(value));
        return info;
    }

    /**
     * Asserts success, then takes the highest line id as the new one, which relies on ids
     * increasing and on no other insert happening in between.
     */
    private static Long addSku(SupplierAgreementSkuReqBO req) {
        assertTrue(addService.addSupplierAgreementSku(req).getIsSuccess());
        return jdbc.queryForObject("SELECT MAX(agreement_sku_id) FROM supplier_agreement_sku", Long.class);
    }

    /**
     * Modify request with no brand, formula id or item list, and with a new model, spec, figure
     * and texture. Measure 1 and material M001 let the other checks pass.
     */
    private static BusiModitySupplierAgreementSkuReqBO modifyRequest(Long agreementSkuId) {
        BusiModitySupplierAgreementSkuReqBO req = new BusiModitySupplierAgreementSkuReqBO();
        req.setAgreementSkuId(agreementSkuId);
        req.setUserId(7L);
        req.setSupplierId(3L);
        req.setMaterialId("M001");
        req.setIsMaterialId(1);
        req.setMeasureId(1L);
        req.setModel("Q345");
        req.setSpec("10mm");
        req.setFigure("T-01");
        req.setTexture("钢");
        return req;
    }

    /**
     * H2 returns unquoted column names in upper case, hence map keys such as BUY_PRICE.
     */
    private static Map<String, Object> sku(Long agreementSkuId) {
        return jdbc.queryForMap("SELECT * FROM supplier_agreement_sku WHERE agreement_sku_id = ?", agreementSkuId);
    }

    /**
     * Sorted by flag so positions are stable: A before B, and C before D.
     */
    private static List<Map<String, Object>> formulaRows(Long agreementSkuId) {
        return jdbc.queryForList("SELECT * FROM agr_adjust_price_formula WHERE agreement_sku_id = ?"
                + " ORDER BY agr_formula_info_flag", agreementSkuId);
    }

    /**
     * Defaults to the general business-error code.
     */
    private static void assertRejected(String message, Runnable call) {
        assertRejected("RSP_CODE_BUSI_SERVICE_ERROR", message, call);
    }

    /**
     * fail throws AssertionError, which is not a BusinessException, so a call that does not throw
     * fails the test instead of being caught here.
     */
    private static void assertRejected(String code, String message, Runnable call) {
        try {
            call.run();
            fail("expected: " + message);
        } catch (BusinessException e) {
            assertEquals(message, e.getMessage());
            assertEquals(code, e.getMsgCode());
        }
    }

    /**
     * Add end to end: prices 12.345 and 15 stored as 1235 and 1500, catalog name and commodity
     * type filled from catalog 11, measure name from id 1, and formula rows A and B.
     */
    @Test
    public void addStoresSkuFormulaRowsAndNewBrandMessage() {
        Long id = addSku(addRequest());

        Map<String, Object> sku = sku(id);
        assertEquals(1235L, sku.get("BUY_PRICE"));
        assertEquals(1500L, sku.get("SALE_PRICE"));
        assertEquals("板材", sku.get("CATALOG_NAME"));
        assertEquals(501L, sku.get("COMMODITY_TYPE_ID"));
        assertEquals("吨", sku.get("MEASURE_NAME"));
        // The brand-added message is expected to be the last message sent, and its brandId must
        // equal the stored line's brand id.
        ProxyMessage message = messages.get(messages.size() - 1);
        assertEquals("COMMODITY_BRAND_TOPIC", message.getTopic());
        assertEquals("BRAND_ADD", message.getTag());
        assertEquals("新钢", JSON.parseObject(message.getBody()).getString("brandName"));
        assertEquals(sku.get("BRAND_ID"), JSON.parseObject(message.getBody()).getLong("brandId"));

        List<Map<String, Object>> rows = formulaRows(id);
        // Two rows although only one value was sent: A comes only from formula 1's items, and B
        // from both the formula and the request, with 1.5 stored as 150.
        assertEquals(2, rows.size());
        assertEquals("A", rows.get(0).get("AGR_FORMULA_INFO_FLAG"));
        assertEquals("B", rows.get(1).get("AGR_FORMULA_INFO_FLAG"));
        assertEquals(150L, rows.get(1).get("AGR_FORMULA_INFO_VALUE"));
        assertEquals("公式一", rows.get(1).get("AGR_FORMULA_NAME"));
    }

    /**
     * Modify with existing brand 宝钢, measure 2, buy price 20 and formula 2 plus a D value.
     * Expected results: brand id 100, measure name 千克, buy price 2000, sale price kept at 1500,
     * and formula rows rebuilt as C and D with the old A and B gone.
     */
    @Test
    public void modifyUpdatesSkuAndRebuildsFormulaRows() {
        Long id = addSku(addRequest());
        BusiModitySupplierAgreementSkuReqBO req = modifyRequest(id);
        req.setBrandName("宝钢");
        req.setMeasureId(2L);
        req.setBuyPrice(new BigDecimal("20"));
        req.setFormulaId(2L);
        req.setAgrAdjustPriceFormulaInfos(Collections.singletonList(formulaInfo("D", "3")));

        assertTrue(modifyService.moditySupplierAgreementSku(req).getIsSuccess());

        Map<String, Object> sku = sku(id);
        assertEquals(100L, sku.get("BRAND_ID"));
        assertEquals(2L, sku.get("MEASURE_ID"));
        assertEquals("千克", sku.get("MEASURE_NAME"));
        assertEquals(2000L, sku.get("BUY_PRICE"));
        assertEquals(1500L, sku.get("SALE_PRICE"));
        List<Map<String, Object>> rows = formulaRows(id);
        assertEquals(2, rows.size());
        assertEquals("C", rows.get(0).get("AGR_FORMULA_INFO_FLAG"));
        assertEquals("D", rows.get(1).get("AGR_FORMULA_INFO_FLAG"));
        assertEquals("公式二", rows.get(0).get("AGR_FORMULA_NAME"));
    }

    /**
     * Runs the add checks one after another, each on a fresh copy of the valid request so that
     * only one field is wrong.
     */
    @Test
    public void addChecksReject() {
        SupplierAgreementSkuReqBO markup = addRequest();
        markup.setMarkupRate(new BigDecimal("1000"));
        // A markup of exactly 1000 is already rejected.
        assertRejected("加价比率不能超过1000", () -> addService.addSupplierAgreementSku(markup));

        SupplierAgreementSkuReqBO model = addRequest();
        // 65 x characters, one more than the 64 allowed.
        model.setModel(new String(new char[65]).replace('\0', 'x'));
        assertRejected("物资型号不能超过64位", () -> addService.addSupplierAgreementSku(model));

        SupplierAgreementSkuReqBO material = addRequest();
        material.setMaterialId("NONE");
        assertRejected("此物料编码不存在", () -> addService.addSupplierAgreementSku(material));

        SupplierAgreementSkuReqBO catalog = addRequest();
        catalog.setCatalogId("999");
        assertRejected("此物资分类不存在", () -> addService.addSupplierAgreementSku(catalog));
        // A non-numeric id must give the same not-found message; a NumberFormatException would
        // escape assertRejected and fail the test.
        catalog.setCatalogId("abc");
        assertRejected("此物资分类不存在", () -> addService.addSupplierAgreementSku(catalog));
        // Catalog 10 exists but has child 11, so it fails the leaf check instead.
        catalog.setCatalogId("10");
        assertRejected("此物资分类不是末级分类", () -> addService.addSupplierAgreementSku(catalog));
    }

    @Test
    public void modifyChecksReportTheirOwnMessage() {
        BusiModitySupplierAgreementSkuReqBO material = modifyRequest(1L);
        material.setMaterialId("NONE");
        assertRejected("此物料编码不存在", () -> modifyService.moditySupplierAgreementSku(material));

        BusiModitySupplierAgreementSkuReqBO measure = modifyRequest(1L);
        // With neither a measure id nor a name, the request is rejected.
        measure.setMeasureId(null);
        assertRejected("计量单位Id和计量单位名称不能同时为空", () -> modifyService.moditySupplierAgreementSku(measure));
        // A name alone is looked up, and 箱 is not seeded, so the request is rejected as unknown.
        measure.setMeasureName("箱");
        assertRejected("此计量单位不存在", () -> modifyService.moditySupplierAgreementSku(measure));

        BusiModitySupplierAgreementSkuReqBO model = modifyRequest(1L);
        model.setModel(new String(new char[65]).replace('\0', 'x'));
        assertRejected("物资型号不能超过64位", () -> modifyService.moditySupplierAgreementSku(model));
    }

    /**
     * Null model, spec, figure and texture keep the stored values, so Q235 stays. The measure is
     * found by the name 千克 and stored as id 2. The unseeded brand 鞍钢 is created and announced with
     * BRAND_ADD carrying the stored brand id.
     */
    @Test
    public void modifyByMeasureNameWithNewBrandAndNoModel() {
        Long id = addSku(addRequest());
        BusiModitySupplierAgreementSkuReqBO req = modifyRequest(id);
        req.setModel(null);
        req.setSpec(null);
        req.setFigure(null);
        req.setTexture(null);
        req.setMeasureId(null);
        req.setMeasureName("千克");
        req.setBrandName("鞍钢");

        assertTrue(modifyService.moditySupplierAgreementSku(req).getIsSuccess());

        Map<String, Object> sku = sku(id);
        assertEquals(2L, sku.get("MEASURE_ID"));
        assertEquals("Q235", sku.get("MODEL"));
        ProxyMessage message = messages.get(messages.size() - 1);
        assertEquals("BRAND_ADD", message.getTag());
        assertEquals(sku.get("BRAND_ID"), JSON.parseObject(message.getBody()).getLong("brandId"));
    }

    /**
     * With no formula id, the two existing rows keep their ids and each gets an update time.
     */
    @Test
    public void modifyWithoutFormulaIdUpdatesExistingRows() {
        Long id = addSku(addRequest());
        List<Map<String, Object>> before = formulaRows(id);

        assertTrue(modifyService.moditySupplierAgreementSku(modifyRequest(id)).getIsSuccess());

        List<Map<String, Object>> after = formulaRows(id);
        assertEquals(2, after.size());
        // Both lists are sorted by flag, so index i compares the same item before and after the
        // modify.
        for (int i = 0; i < after.size(); i++) {
            assertEquals(before.get(i).get("AGR_FORMULA_ID"), after.get(i).get("AGR_FORMULA_ID"));
            assertNotNull(after.get(i).get("UPDATE_TIME"));
        }
    }

    /**
     * A modify or add that cannot apply its formula leaves the stored formula rows as they were.
     */
    @Test
    public void formulaRowsKeptWhenTheFormulaCannotBeApplied() {
        Long id = addSku(addRequest());
        List<Map<String, Object>> before = formulaRows(id);

        BusiModitySupplierAgreementSkuReqBO unknown = modifyRequest(id);
        // Formula 99 does not exist: the modify still succeeds, and the rows stay exactly as
        // before.
        unknown.setFormulaId(99L);
        assertTrue(modifyService.moditySupplierAgreementSku(unknown).getIsSuccess());
        assertEquals(before, formulaRows(id));

        BusiModitySupplierAgreementSkuReqBO noInfos = modifyRequest(id);
        // Formula 2 exists but no item values are sent. The modify fails with the database-error
        // code, and the old rows remain.
        noInfos.setFormulaId(2L);
        assertRejected("RSP_CODE_DAO_ERROR", "更新协议调价公式失败", () -> modifyService.moditySupplierAgreementSku(noInfos));
        assertEquals(before, formulaRows(id));

        SupplierAgreementSkuReqBO add = addRequest();
        add.setAgrAdjustPriceFormulaInfos(null);
        // An add without item values fails with the same code and leaves the highest line id
        // unchanged, so no line is kept.
        assertRejected("RSP_CODE_DAO_ERROR", "初始化协议调价公式失败", () -> addService.addSupplierAgreementSku(add));
        assertEquals(id, jdbc.queryForObject("SELECT MAX(agreement_sku_id) FROM supplier_agreement_sku", Long.class));
    }
}

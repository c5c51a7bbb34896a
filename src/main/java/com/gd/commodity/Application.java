/*
 * Runs one agreement-line request, read from a JSON file, through the add or modify service in a
 * Spring context and prints the response as JSON. The first argument picks both the service and
 * the request type that fastjson parses into. A BusinessException prints its code and message and
 * exits with status 1.
 */
package com.gd.commodity;

import com.alibaba.fastjson.JSON;
import com.gd.commodity.busi.AddSupplierAgreementSkuService;
import com.gd.commodity.busi.ModitySupplierAgreementSkuService;
import com.gd.commodity.busi.bo.agreement.BusiModitySupplierAgreementSkuReqBO;
import com.gd.commodity.busi.bo.agreement.SupplierAgreementSkuReqBO;
import com.ohaotian.plugin.base.exception.BusinessException;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Description: 启动类：加载Spring上下文，读取JSON请求文件，调用新增(add)或修改(modify)协议明细服务并打印结果<br>
 */
public class Application {

    public static void main(String[] args) throws Exception {
        // Any argument count other than two, or a first argument other than add or modify, exits
        // with status 2 before the file is read.
        if (args.length != 2 || !("add".equals(args[0]) || "modify".equals(args[0]))) {
            System.err.println("usage: add|modify REQUEST.json");
            System.exit(2);
        }
        String json = new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8);
        // try-with-resources closes the context before the catch block runs, so the context is
        // already shut down when System.exit is called.
        try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml")) {
            Object rsp;
            if ("add".equals(args[0])) {
                rsp = context.getBean(AddSupplierAgreementSkuService.class)
                        .addSupplierAgreementSku(JSON.parseObject(json, SupplierAgreementSkuReqBO.class));
            } else {
                rsp = context.getBean(ModitySupplierAgreementSkuService.class)
                        .moditySupplierAgreementSku(JSON.parseObject(json, BusiModitySupplierAgreementSkuReqBO.class));
            }
            System.out.println(JSON.toJSONString(rsp));
        } catch (BusinessException e) {
            System.out.println(e.getMsgCode() + ": " + e.getMessage());
            System.exit(1);
        }
    }
}

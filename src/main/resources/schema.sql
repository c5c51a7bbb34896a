CREATE SEQUENCE IF NOT EXISTS seq_supplier_agreement_sku START WITH 1;
CREATE SEQUENCE IF NOT EXISTS seq_brand START WITH 1;

CREATE TABLE IF NOT EXISTS supplier_agreement_sku (
    agreement_sku_id BIGINT PRIMARY KEY,
    supplier_id BIGINT,
    material_id VARCHAR(64),
    catalog_id VARCHAR(64),
    catalog_name VARCHAR(255),
    model VARCHAR(64),
    spec VARCHAR(64),
    figure VARCHAR(64),
    texture VARCHAR(64),
    commodity_type_id BIGINT,
    brand_id BIGINT,
    measure_id BIGINT,
    measure_name VARCHAR(64),
    buy_price BIGINT,
    buy_price_sum BIGINT,
    sale_price BIGINT,
    sale_price_sum BIGINT,
    markup_rate DECIMAL(10, 2),
    create_login_id BIGINT,
    create_time TIMESTAMP
);

CREATE TABLE IF NOT EXISTS agr_adjust_price_formula (
    agr_formula_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    agreement_sku_id BIGINT,
    agr_formula_name VARCHAR(255),
    agr_formula_value VARCHAR(1024),
    agr_create_comp BIGINT,
    agr_formula_info_type TINYINT,
    agr_formula_info_flag VARCHAR(64),
    agr_formula_info_show_desc VARCHAR(255),
    agr_formula_info_desc VARCHAR(255),
    agr_formula_info_value_type TINYINT,
    agr_formula_info_value BIGINT,
    supplier_id BIGINT,
    create_login_id BIGINT,
    create_time TIMESTAMP,
    update_time TIMESTAMP,
    is_delete TINYINT
);

CREATE TABLE IF NOT EXISTS adjust_price_formula (
    formula_id BIGINT PRIMARY KEY,
    formula_name VARCHAR(255),
    formula_value VARCHAR(1024),
    create_comp BIGINT
);

CREATE TABLE IF NOT EXISTS adjust_price_formula_info (
    formula_id BIGINT,
    formula_info_type TINYINT,
    formula_info_flag VARCHAR(64),
    formula_info_show_desc VARCHAR(255),
    formula_info_desc VARCHAR(255),
    formula_info_value_type TINYINT
);

CREATE TABLE IF NOT EXISTS commodity_measure (
    measure_id BIGINT PRIMARY KEY,
    measure_name VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS brand (
    brand_id BIGINT PRIMARY KEY,
    brand_name VARCHAR(255),
    eff_time TIMESTAMP,
    exp_time TIMESTAMP,
    brand_status INT,
    create_login_id BIGINT,
    create_time TIMESTAMP,
    is_delete INT
);

CREATE TABLE IF NOT EXISTS commodity_type (
    commodity_type_id BIGINT PRIMARY KEY,
    catalog_id BIGINT
);

CREATE TABLE IF NOT EXISTS e_mdm_material (
    material_code VARCHAR(64) PRIMARY KEY,
    long_desc VARCHAR(1024),
    catalog_id BIGINT
);

CREATE TABLE IF NOT EXISTS mdm_catalog (
    catalog_id BIGINT PRIMARY KEY,
    parent_catalog_id BIGINT,
    catalog_name VARCHAR(255)
);

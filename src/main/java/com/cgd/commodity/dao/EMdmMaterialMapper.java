/*
 * Looks up one material record by its material code.
 */
package com.cgd.commodity.dao;

import com.cgd.commodity.po.EMdmMaterial;

public interface EMdmMaterialMapper {

    EMdmMaterial selectByCode(String materialCode);
}

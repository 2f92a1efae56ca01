package com.normerix.original.greendao.conver;

import com.blankj.utilcode.util.GsonUtils;
import com.normerix.original.entitys.DBContentEntity;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * Stores an article's content blocks in its row as a JSON array of {"type", "ct"} objects.
 */
public class ContentConver implements PropertyConverter<List<DBContentEntity>, String> {

    @Override
    public List<DBContentEntity> convertToEntityProperty(String databaseValue) {
        return GsonUtils.fromJson(databaseValue, GsonUtils.getListType(DBContentEntity.class));
    }

    @Override
    public String convertToDatabaseValue(List<DBContentEntity> entityProperty) {
        return GsonUtils.toJson(entityProperty);
    }
}

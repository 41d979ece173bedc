/*
 * Builds ORMLite table metadata from javax.persistence annotations. createFieldConfig reads the
 * JPA annotations on one field and maps them onto a FieldConfig. Column, Basic and JoinColumn give
 * the name, definition, width, nullability and uniqueness; Id with GeneratedValue gives the id
 * kind; OneToOne or ManyToOne gives a foreign object or a foreign collection. Enumerated sets the
 * enum storage and Version marks a version field. getEntityName picks the table name from Entity,
 * then Table, and returns null when neither annotation gives one.
 */
package unnamed;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.db.DatabaseType;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.misc.JavaxPersistenceConfigurer;

import java.lang.reflect.Field;
import java.util.Collection;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Version;

public class OrmliteAnnotationConfigurer implements JavaxPersistenceConfigurer {
    /**
     * 创建fieldConfig对象
     */
    @Override
    public FieldConfig createFieldConfig(DatabaseType databaseType,
                                         Field field) {
        Column column = field.getAnnotation(Column.class);
        Basic basic = field.getAnnotation(Basic.class);
        javax.persistence.Id id = field.getAnnotation(javax.persistence.Id.class);
        GeneratedValue generatedValue = field
                .getAnnotation(GeneratedValue.class);
        OneToOne oneToOne = field.getAnnotation(OneToOne.class);
        ManyToOne manyToOne = field.getAnnotation(ManyToOne.class);
        JoinColumn joinColumn = field.getAnnotation(JoinColumn.class);
        Enumerated enumerated = field.getAnnotation(Enumerated.class);
        Version version = field.getAnnotation(Version.class);
        // 如果以上javax.persistence注解都为空的话直接return
        if (column == null && basic == null && id == null && oneToOne == null
                && manyToOne == null && enumerated == null && version == null) {
            // JoinColumn and GeneratedValue are not part of this check, so a field carrying only
            // one of them is treated as unmapped and gets null.
            return null;
        }
        // 创建fieldConfig对象
        FieldConfig fieldConfig = new FieldConfig();
        String fieldName = field.getName();
        // 生成表字段的名字
        fieldName = databaseType.isEntityNamesMustBeUpCase() ? databaseType
                .upCaseEntityName(fieldName) : fieldName;
        fieldConfig.setFieldName(fieldName);
        if (column != null) {
            // Empty or null names and definitions are skipped, leaving those config values unset.
            if (isNotEmpty(column.name())) {
                fieldConfig.setColumnName(column.name());
            }
            if (isNotEmpty(column.columnDefinition())) {
                fieldConfig.setColumnDefinition(column.columnDefinition());
            }
            // 设置长度
            fieldConfig.setWidth(column.length());

            // 是否为空
            fieldConfig.setCanBeNull(column.nullable());
            // 是否唯一
            fieldConfig.setUnique(column.unique());
        }
        // Basic is applied after Column, so when a field has both, basic.optional() overrides
        // column.nullable().
        if (basic != null) {
            // 是否允许为空
            fieldConfig.setCanBeNull(basic.optional());
        }
        if (id != null) {
            // 主键，是否为自动生成的主键
            if (generatedValue == null) {
                fieldConfig.setId(true);
            } else {
                fieldConfig.setGeneratedId(true);
            }
        }
        // 如果有oneToOne、ManyToOne这两个参数遇到外键对象
        if (oneToOne != null || manyToOne != null) {
            Class<?> clazz = field.getType();
            // A field whose type is a Collection or ForeignCollection becomes a foreign
            // collection; any other type becomes a single foreign object.
            if (Collection.class.isAssignableFrom(clazz)
                    || ForeignCollection.class.isAssignableFrom(clazz)) {
                // 外键集合
                fieldConfig.setForeignCollection(true);
                if (joinColumn != null) {
                    // 获取外键集合属性名称
                    if (isNotEmpty(joinColumn.name())) {
                        fieldConfig.setForeignCollectionColumnName(joinColumn.name());
                    }
                }
                // Only ManyToOne's fetch type is consulted: EAGER makes the collection load
                // eagerly, and OneToOne never sets this flag.
                if (manyToOne != null) {
                    // 将外键定义为立即获取(而不是延迟获取)
                    FetchType fetchType = manyToOne.fetch();
                    if (fetchType != null && fetchType == FetchType.EAGER) {
                        fieldConfig.setForeignCollectionEager(true);
                    }
                }
            } else {
                fieldConfig.setForeign(true);
                if (joinColumn != null) {
                    if (isNotEmpty(joinColumn.name())) {
                        // 判断是否设置名称
                        fieldConfig.setColumnName(joinColumn.name());
                    }
                    // 判断是否允许为空
                    fieldConfig.setCanBeNull(joinColumn.nullable());
                    // 判断是否唯一
                    fieldConfig.setUnique(joinColumn.unique());
                }
            }
        }
        if (enumerated != null) {
            EnumType enumType = enumerated.value();
            // EnumType.STRING stores the enum by name; any other value, such as ORDINAL, stores it
            // as an integer.
            if (enumType != null && enumType == EnumType.STRING) {
                fieldConfig.setDataType(DataType.ENUM_STRING);
            } else {
                fieldConfig.setDataType(DataType.ENUM_INTEGER);
            }
        }
        if (version != null) {
            fieldConfig.setVersion(true);
        }
        // 如果数据类型为null
        if (fieldConfig.getDataPersister() == null) {
            fieldConfig.setDataPersister(FieldPersisterRegistry.forField(field));
        }
        // 根据是否存在get、set方法来决定是否使用get、set获取数据，否则使用直接反射的方式
        boolean access = FieldConfig.findGetMethod(field, databaseType, false) != null
                && FieldConfig.findSetMethod(field, databaseType, false) != null;
        // 设定是否使用get、set方法
        fieldConfig.setUseGetSet(access);
        return fieldConfig;
    }

    public final boolean isNotEmpty(String string) {
        return string != null && string.length() > 0;
    }

    /**
     * 获取数据表名
     */
    @Override
    public String getEntityName(Class<?> clazz) {
        Entity entity = clazz.getAnnotation(Entity.class);
        Table table = clazz.getAnnotation(Table.class);
        // The Entity name takes precedence over the Table name, and each is used only when it is
        // non-empty.
        if (entity != null && isNotEmpty(entity.name())) {
            return entity.name();
        }
        if (table != null && isNotEmpty(table.name())) {
            return table.name();
        }
        return null;
    }
}

/*
 * Static helpers for MyBatis code. One returns the first element of a query result list, or throws
 * on a null or empty list. The other two build Java source text, print it to standard output and
 * return it for pasting into mapper code. The helpers share no state and can be called in any
 * order, and the private constructor throws so the class is never instantiated.
 */
package io.eden.mybatis.starter;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;

import io.eden.common.core.exception.ApplicationException;

import java.lang.reflect.Field;
import java.util.List;

import org.apache.commons.lang3.reflect.FieldUtils;
import org.springframework.util.CollectionUtils;

public final class MybatisUtils {

    private MybatisUtils() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    /**
     * Only index 0 is returned and any further rows are ignored, so a three-row list yields its
     * first row.
     */
    public static <T> T getOne(List<T> list) throws ApplicationException {
        if (CollectionUtils.isEmpty(list)) {
            throw new ApplicationException("数据集为空");
        }
        return list.get(0);
    }

    /**
     * 该方法用于将一个对象的所有字段按照特定格式构建成Java注解@Results(id = "...", value = {@Result(),@Result()});
     * 字段名作为property，转换为小写下划线形式后作为column，serialVersionUID会被跳过
     * 使用示例：
     *
     * 1、调用该方法，生成的注解文本会输出到控制台
     * 2、复制控制台中的内容到代码中使用
     */
    public static String generateResultMap(String resultMapName, Class origin) {
        StringBuilder sb = new StringBuilder();
        sb.append("@Results(id = \"" + resultMapName + "\", value = {\n");

        // getAllFieldsList also returns inherited and static fields, so superclass fields get
        // @Result entries too.
        List<Field> fields = FieldUtils.getAllFieldsList(origin);
        for (Field field : fields) {
            String property = field.getName();
            if (property.equals("serialVersionUID")) {
                continue;
            }
            // For example, "userName" becomes column "user_name".
            String column = new PropertyNamingStrategy.SnakeCaseStrategy().translate(field.getName()).toLowerCase();
            sb.append(String.format("@Result(property = \"%s\", column = \"%s\"),\n", property, column));
        }
        // remove the trailing comma of the last @Result
        sb.deleteCharAt(sb.length() - 2);
        sb.append("})");
        System.out.println(sb);
        return sb.toString();
    }

    /**
     * 该方法用于将Navicat中复制出来的SQL语句重新格式化，使每一行都被双引号包裹，
     * 各行之间以逗号分隔，制表符被替换为两个空格；
     * 使用示例：
     * 1、在Navicat中选中并复制一段SQL语句；
     * 2、调用该方法，结果会输出到控制台;
     * 3、复制控制台中的内容到代码中使用;
     */
    public static String reformatSQLCopiedFromNavicat(String raw) {
        raw = raw.replaceAll("\t", "  ");
        // Splitting on "\n" leaves any "\r" from CRLF input at the end of each line.
        String[] split = raw.split("\n");
        String PREFIX = "\"";
        String result = "";
        for (String s : split) {
            result += PREFIX + " " + s + " " + PREFIX + ",\n";
        }
        // This drops the final ",\n", so lines "a" and "b" become "\" a \",\n\" b \"".
        result = result.substring(0, result.length() - 2);
        System.out.println(result);
        return result;
    }
}

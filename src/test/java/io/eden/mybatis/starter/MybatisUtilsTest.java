/*
 * Unit tests that pin the exact output of the three MybatisUtils helpers: picking a list element,
 * building annotation text from a class's fields, and turning SQL into quoted string lines.
 */
package io.eden.mybatis.starter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import io.eden.common.core.exception.ApplicationException;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class MybatisUtilsTest {

    @Test
    public void getOneReturnsTheFirstElementAndThrowsOnAnEmptyOrNullList() throws ApplicationException {
        assertEquals("first", MybatisUtils.getOne(List.of("first", "second")));
        assertEquals("数据集为空", assertThrows(ApplicationException.class,
                () -> MybatisUtils.getOne(Collections.emptyList())).getMessage());
        // Null is handled like an empty list: same checked exception and message, not a
        // NullPointerException.
        assertEquals("数据集为空", assertThrows(ApplicationException.class,
                () -> MybatisUtils.getOne(null)).getMessage());
    }

    @Test
    public void generateResultMapMapsOwnAndInheritedFieldsAndSkipsSerialVersionUID() {
        // The subclass field comes before the inherited id, camelCase becomes snake_case, and
        // serialVersionUID produces no entry.
        assertEquals("@Results(id = \"userMap\", value = {\n"
                        + "@Result(property = \"userName\", column = \"user_name\"),\n"
                        + "@Result(property = \"id\", column = \"id\")\n"
                        + "})",
                MybatisUtils.generateResultMap("userMap", MybatisUtilsExample.User.class));
    }

    @Test
    public void reformatSQLCopiedFromNavicatQuotesEachLineAndReplacesTabs() {
        // Each line is padded with a space and quoted, and lines are joined by comma plus newline.
        // The leading tab ends up as three spaces, and the trailing newline adds no empty entry.
        assertEquals("\" SELECT * \",\n\" FROM user \",\n\"   WHERE id = 1 \"",
                MybatisUtils.reformatSQLCopiedFromNavicat("SELECT *\nFROM user\n\tWHERE id = 1\n"));
    }
}

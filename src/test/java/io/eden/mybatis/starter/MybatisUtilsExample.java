package io.eden.mybatis.starter;

import java.io.Serializable;
import java.util.List;

/**
 * Calls each of the three methods of {@link MybatisUtils} on sample input; their results show on the console.
 */
public class MybatisUtilsExample {

    static class BaseEntity {
        private Long id;
    }

    static class User extends BaseEntity implements Serializable {
        private static final long serialVersionUID = 1L;
        private String userName;
    }

    public static void main(String[] args) throws Exception {
        System.out.println(MybatisUtils.getOne(List.of("first", "second")));
        MybatisUtils.generateResultMap("userMap", User.class);
        MybatisUtils.reformatSQLCopiedFromNavicat("SELECT *\nFROM user\n\tWHERE id = 1\n");
    }
}

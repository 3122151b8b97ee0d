package com.elrazo.arch;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 注解声明页面的布局与表现层 (read by BaseAnnotatedMVPActivity / BaseAnnotatedMVPFragment).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Viewable {
    /**
     * 布局文件; -1 keeps the one from initLayoutId.
     */
    int layout() default -1;

    /**
     * 表现层
     */
    Class<? extends BaseMVPContract.Presenter> presenter();
}

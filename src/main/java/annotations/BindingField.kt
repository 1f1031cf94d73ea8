package annotations

/**
 * kotlin中定义字段的注解。
 */
@kotlin.annotation.Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class BindingField(val binding: Boolean = false)

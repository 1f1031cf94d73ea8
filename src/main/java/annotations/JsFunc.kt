package annotations

/**
 * kotlin中定义方法的注解。
 *
 * 其中jsFuncName为定义的js中的方法
 */
@kotlin.annotation.Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsFunc(val jsFuncName: String = "")

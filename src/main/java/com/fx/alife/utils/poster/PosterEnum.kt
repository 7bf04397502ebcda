/*
 * Groups the outcome codes by stage: the whole poster, the product picture and the code picture.
 * The last code covers a partial failure, where only some downloads failed.
 */
package com.fx.alife.utils.poster

/**
 * Outcome of drawing or fetching one poster picture; msg says what happened.
 */
enum class PosterEnum(val msg: String) {
    SUCCESS_POSTER("海报生成成功"),
    FAILED_POSTER("海报生成失败"),
    PARENT_LAYOUT_IS_EMPTY("海报布局为空"),
    SUCCESS_GET_PRODUCT_IMAGE("获取商品图片成功"),
    FAILED_GET_PRODUCT_IMAGE("获取商品图片失败"),
    PRODUCT_IMAGE_ADDRESS_IS_EMPTY("商品图片地址为空"),
    QR_CODE_IMAGE_PARAMS_IS_EMPTY("二维码参数为空"),
    FAILED_GET_QR_CODE_IMAGE("获取二维码图片失败"),
    ONE_OF_THE_QR_CODES_FAILED("部分图片下载失败")
}

package me.pelbemex.model

class Corporate(
    val content: String,
    val copyright: String
)

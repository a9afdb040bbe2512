/*
 * Collects the chat module's server-relative request paths as compile-time string constants, so
 * callers can inline them when building requests.
 */
package app.chatgpt.paths

/**
 * ChatGPT 相关接口路径集中管理。
 */
object ChatGptPaths {
    const val reportContentPath = "/index/chatgpt/reportContent"
    const val templatePath = "/index/chatgpt/template"
    const val messagePath = "/index/chatgpt/message"
    const val questionListPath = "/index/index/questionList"

    const val reloadPath = "/index/chatgpt/reload"
    const val aiAuthoringPageListPath = "/index/chatgpt/aiAuthoringPageList"
    const val createPath = "/index/chatgpt/create"
    const val sendPath = "/index/chatgpt/send"
    const val tipsPath = "/index/chatgpt/tips"
}

package com.dravelix.dzb.model.entity

/**
 * One page of the jokes server's answer: {"data":{"jokes":[{"jokeContent":"..."}]}}.
 */
class HaHaModel {
    var data: DataBean? = null

    class DataBean {
        var jokes: List<JokesBean>? = null

        class JokesBean {
            var jokeContent: String? = null
        }
    }
}

package com.tz.gg.appproxy.config.bean

import java.io.Serializable

class FlowPath(val from: String , val style: String , val paths: List<String> , val senseParams: String = "") : Serializable {

    data class PathEntry(val pathName: String , val adName: String){
        override fun hashCode(): Int {
            return pathName.hashCode() * 31 + adName.hashCode()
        }
    }

    @Transient
    private var pathNames = mutableListOf<String>()

    @Transient
    private var pathHash = mapOf<String, PathEntry>()

    // Splits each path into its name and ad name, then builds the flow key once.
    private fun parser(){
        if (paths.isNotEmpty()){
            if (pathHash.isNullOrEmpty()){
                val ps = HashMap<String , PathEntry>()
                pathNames = mutableListOf()
                for (path in paths){
                    val parsed = if (!path.isNullOrEmpty()){
                        val split = path.split(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf() , 153))
                        when {
                            split.isEmpty() -> {
                                PathEntry("", "")
                            }
                            split.size == 1 -> {
                                PathEntry(split[0], "")
                            }
                            split.size > 1 -> {
                                PathEntry(split[0], split[1])
                            }
                            else -> {
                                PathEntry("", "")
                            }
                        }
                    }else{
                        PathEntry("" , "")
                    }
                    ps[parsed.pathName] = parsed
                    pathNames.add(parsed.pathName)
                }
                pathHash = ps
            }
        }
        if (flowKey.isNullOrEmpty()){
            val senseParams = senseParams.trim().ifEmpty { "" }
            flowKey = paths.joinToString(separator = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf() , 23)) { it }
            flowKey = "$from${oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf() , 253)}$style${oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf() , 253)}$senseParams/$flowKey"
        }
    }

    fun containsPath(path: String): Boolean{
        parser()
        if (path.isEmpty()) return false
        return pathHash.containsKey(path)
    }

    fun containsStep(step: Int): Boolean{
        val path = getStepPath(step)
        return containsPath(path)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FlowPath

        parser()
        other.parser()

        return flowKey == other.flowKey
    }

    @Transient
    private var flowKey: String = ""

    fun getFlowKey(): String {
        parser()
        return flowKey
    }

    val param: Map<String, String>
        get() {
            val param = mapOf(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf() , 185) to getFlowKey())
            return param
        }

    fun getPathAdName(path: String): String{
        parser()
        if (path.isEmpty()) return ""
        return pathHash[path]?.adName ?: ""
    }

    fun getStepAdName(step: Int): String{
        return getPathAdName(getStepPath(step))
    }

    fun getStepPath(step: Int): String{
        parser()
        val i = step - 1
        return if (i in pathNames.indices) pathNames[i] ?: "" else ""
    }


    override fun hashCode(): Int {
        parser()
        return flowKey.hashCode() * 31
    }

}

// Stand-in for the ad SDK's (com.qq.e) marker interface of its own activities; the app's base activities implement it.
package com.qq.e.base

interface IBase

/*
 * Logs a user in against the remote B2B service and keeps a local copy of the login and its
 * clients. On an authorized response, the local copies are replaced and a StateLogin result is
 * returned. Within this class, the stored login and client rows are written only by
 * authorizationLogin. The remaining methods read those rows or mark one client as selected.
 */
package com.example.app_drop_shipping.data.repository

import android.util.Log
import com.example.app_drop_shipping.data.RetrofitApi
import com.example.app_drop_shipping.data.Security
import com.example.app_drop_shipping.data.local.dao.ClientDao
import com.example.app_drop_shipping.data.local.dao.LoginDao
import com.example.app_drop_shipping.data.remote.request.RequestLogin
import com.example.app_drop_shipping.data.remote.response.ResponseLogin
import com.example.app_drop_shipping.domain.model.Client
import com.example.app_drop_shipping.domain.model.Login
import com.example.app_drop_shipping.domain.repository.LoginRepository
import com.example.app_drop_shipping.framework.presentation.login.StateLogin
import com.example.app_drop_shipping.utils.Convert
import com.example.app_drop_shipping.utils.SafeCrashlytics
import javax.net.ssl.SSLHandshakeException
import retrofit2.Call
import retrofit2.awaitResponse

class LoginRepositoryImp(private val dao: LoginDao, private val clientDao: ClientDao): LoginRepository {

    /**
     * When repeat is true, an SSL handshake failure clears the stored authority and calls this
     * method once more with false, so there are at most two attempts.
     */
    override suspend fun authorizationLogin(login: Login, repeat: Boolean): StateLogin {
        return try {
            val request = RequestLogin(login.cod_login, login.password)
            println("LOGIN REQUEST ${login.cod_login}")
            val requestLogin: Call<ResponseLogin> = RetrofitApi.serviceB2b.requestLogin(request)
            val response = requestLogin.awaitResponse()
            println("LOGIN RESPONSE BODY ${response.body()}")
            if (response.isSuccessful) {
                val responseAuthorization = response.body()
                // Success needs a non-null body with both status and authorization true. Otherwise
                // the Error carries the body's info, or the text "null" when the body is missing.
                if (responseAuthorization != null && responseAuthorization.status && responseAuthorization.authorization){
                    dao.deleteAndInsert(login)
                    // Old clients are deleted before the converted ones are inserted, so the table
                    // holds only this login's clients.
                    clientDao.deleteAll()
                    val convertClient = Convert.convertAll(responseAuthorization.clients, login.cod_login)
                    clientDao.insert(*convertClient.toTypedArray())
                    StateLogin.Success(responseAuthorization.info, login)
                } else {
                    StateLogin.Error("${responseAuthorization?.info}")
                }
            }else {
                StateLogin.Error("Erro, Você não tem Acesso!")
            }
        }catch (e: SSLHandshakeException) {
            Log.e("SSLHandshakeException", e.toString())
            SafeCrashlytics.logException(e)
            Security.clearCertificationAuthority()
            // After clearing the stored certificate authority, retry once
            if (!repeat) StateLogin.Error("Falha no Login, Entre em contato com Support! \nErro: $e")
            else authorizationLogin(login, false)
        } catch (e: Exception) {
            // Any other exception, such as a network failure, is turned into an Error state
            // instead of being thrown to the caller.
            Log.e("authorizationLogin", e.toString())
            SafeCrashlytics.logException(e)
            StateLogin.Error("Falha no Login, Verifique sua Conexão! \nErro: $e")
        }
    }

    override fun autoLogin() = dao.getLogin()
    override fun getLoginClient() = dao.getLoginClient()
    override fun getSelectClient() = clientDao.getAll()
    override fun getUpdateSelectClient(client: Client, select: (Boolean) -> Unit) {
       client.isSelected = true
       // update returns the number of rows it changed; zero means no stored row matched, so the
       // selection is left as it was and the callback gets false.
       val clientUpdate = clientDao.update(client)
       if (clientUpdate == 0){
           select.invoke(false)
       }else {
           clientDao.updateSelected(client.clientId)
           select.invoke(true)
       }
    }
}

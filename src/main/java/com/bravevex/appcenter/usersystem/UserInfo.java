/*
 * Plain holder for one user's account fields, with no behavior or validation.
 */
package com.bravevex.appcenter.usersystem;

public class UserInfo
{
    public String NiceName;
    public String UserPK;
    public String Account;
    public String PassWord;
    public String PhoneNO;
}
